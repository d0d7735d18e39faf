package com.fr.plugin.config.visual.bean;

/**
 * One config entry as the REST API shows and takes it: its key, its value in string form and the
 * locale key of its description.
 */
public class VisualConfigBean {

    private String key;
    /**
     * Every kind of value travels as text, e.g. a port list reads "[38888,38889]" and a flag reads
     * "false".
     */
    private String value;
    private String description;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
