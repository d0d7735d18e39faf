// Stand-in for the host platform: access to the entity table.
package com.fr.config.dao;

public class DaoContext {

    private static final EntityDao ENTITY_DAO = new EntityDao();

    public static EntityDao getEntityDao() {
        return ENTITY_DAO;
    }
}
