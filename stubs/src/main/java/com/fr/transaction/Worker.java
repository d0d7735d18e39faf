// Stand-in for the host platform: a unit of configuration work.
package com.fr.transaction;

import com.fr.config.Configuration;

public interface Worker {

    void run();

    Class<? extends Configuration>[] targets();
}
