// Stand-in for the host platform: a focus point record.
package com.fr.intelli.record;

public class FocusPoint {

    private String id;
    private Original source;
    private String title;
    private String body;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private final FocusPoint point = new FocusPoint();

        public Builder id(String id) {
            point.id = id;
            return this;
        }

        public Builder source(Original source) {
            point.source = source;
            return this;
        }

        public Builder title(String title) {
            point.title = title;
            return this;
        }

        public Builder body(String body) {
            point.body = body;
            return this;
        }

        public FocusPoint build() {
            return point;
        }
    }
}
