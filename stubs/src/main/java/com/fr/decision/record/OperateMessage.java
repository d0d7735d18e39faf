// Stand-in for the host platform: an operation log record.
package com.fr.decision.record;

public class OperateMessage {

    private final String type;
    private final String item;
    private final String resource;
    private final String operation;

    private OperateMessage(String type, String item, String resource, String operation) {
        this.type = type;
        this.item = item;
        this.resource = resource;
        this.operation = operation;
    }

    public static OperateMessage build(String type, String item, String resource, String operation) {
        return new OperateMessage(type, item, resource, operation);
    }
}
