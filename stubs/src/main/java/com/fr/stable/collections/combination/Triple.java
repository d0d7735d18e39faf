// Stand-in for the host platform: an immutable triple.
package com.fr.stable.collections.combination;

public class Triple<L, M, R> {

    private final L left;
    private final M middle;
    private final R right;

    private Triple(L left, M middle, R right) {
        this.left = left;
        this.middle = middle;
        this.right = right;
    }

    public static <L, M, R> Triple<L, M, R> wrap(L left, M middle, R right) {
        return new Triple<>(left, middle, right);
    }

    public L getLeft() {
        return left;
    }

    public M getMiddle() {
        return middle;
    }

    public R getRight() {
        return right;
    }
}
