// Stand-in for the host platform: the refusal of a user without the privilege.
package com.fr.decision.webservice.exception.general;

import com.fr.intelligence.IntelligenceException;

public class NoPrivilegeException extends IntelligenceException {

    public NoPrivilegeException() {
        super("Dec-Error_No_Privilege");
    }

    @Override
    public String errorCode() {
        return "21300003";
    }
}
