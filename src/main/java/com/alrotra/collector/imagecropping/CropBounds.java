/*
 * Mutable holder of eight integer coordinates in two sets: the crop-prefixed quartet and the plain
 * left, top, right, bottom quartet. Each value can be reached through its getter, its setter or
 * the public field directly. The numbered getX1 to getY4 accessors expose the same values as four
 * points without storing anything extra, so any write shows up in both views at once.
 */
package com.alrotra.collector.imagecropping;

public class CropBounds {
    public int getCropLeft() {
        return cropLeft;
    }

    public void setCropLeft(int cropLeft) {
        this.cropLeft = cropLeft;
    }

    public int getCropTop() {
        return cropTop;
    }

    public void setCropTop(int cropTop) {
        this.cropTop = cropTop;
    }

    public int getCropRight() {
        return cropRight;
    }

    public void setCropRight(int cropRight) {
        this.cropRight = cropRight;
    }

    public int getCropBottom() {
        return cropBottom;
    }

    public void setCropBottom(int cropBottom) {
        this.cropBottom = cropBottom;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    /**
     * Public, so writes can skip the setters; nothing here orders the values, so left may exceed
     * right or top exceed bottom.
     */
    public int cropLeft;
    public int cropTop;
    public int cropRight;
    public int cropBottom;


    public int left;
    public int top;
    public int right;
    public int bottom;

    // Corners as the warp takes them: 1 top left, 2 bottom left, 3 top right, 4 bottom right.
    public int getX1() { return left; }
    public int getY1() { return top; }
    /**
     * Corners 2 and 4 take both of their coordinates from the crop set, while corners 1 and 3 take
     * theirs from the plain set.
     */
    public int getX2() { return cropLeft; }
    public int getY2() { return cropTop; }
    public int getX3() { return right; }
    public int getY3() { return bottom; }
    public int getX4() { return cropRight; }
    public int getY4() { return cropBottom; }
}
