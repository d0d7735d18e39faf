// Stand-in for the host platform: one row of the entity table.
package com.fr.config.entity;

public class Entity {

    private final String id;
    private final String value;

    public Entity(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
