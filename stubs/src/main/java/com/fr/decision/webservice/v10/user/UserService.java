// Stand-in for the host platform's sign-in: no real users or tokens, only an admin name.
package com.fr.decision.webservice.v10.user;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * The current user is the value of cookie {@code fine_auth_token}; the admin is the user named by
 * system property {@code fine.admin} (default {@code admin}).
 */
public class UserService {

    private static final UserService INSTANCE = new UserService();

    public static UserService getInstance() {
        return INSTANCE;
    }

    public String getCurrentUserIdFromCookie(HttpServletRequest req) {
        if (req.getCookies() != null) {
            for (Cookie cookie : req.getCookies()) {
                if ("fine_auth_token".equals(cookie.getName())) {
                    return cookie.getValue();
                }
            }
        }
        return null;
    }

    public boolean isAdmin(String userId) {
        return userId != null && userId.equals(System.getProperty("fine.admin", "admin"));
    }
}
