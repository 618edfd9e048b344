/*
 * Passive holder of sixteen floats: two four-edge rectangles named rect and bound, a crop origin
 * and size, and four matrix coefficients for scale and skew on each axis. Nothing is computed or
 * validated; each accessor only stores or returns one field.
 */
package com.alrotra.collector.imagecropping;

public class CropMatrix {
    /**
     * Returns boundLeft: every getRect and setRect accessor reads or writes the matching bound
     * field, not the rect field its name suggests.
     */
    public float getRectLeft() {
        return boundLeft;
    }

    public void setRectLeft(float boundLeft) {
        this.boundLeft = boundLeft;
    }

    public float getRectTop() {
        return boundTop;
    }

    public void setRectTop(float boundTop) {
        this.boundTop = boundTop;
    }

    public float getRectRight() {
        return boundRight;
    }

    public void setRectRight(float boundRight) {
        this.boundRight = boundRight;
    }

    public float getRectBottom() {
        return boundBottom;
    }

    public void setRectBottom(float boundBottom) {
        this.boundBottom = boundBottom;
    }

    public float getCropX() {
        return cropX;
    }

    public void setCropX(float cropX) {
        this.cropX = cropX;
    }

    public float getCropY() {
        return cropY;
    }

    public void setCropY(float cropY) {
        this.cropY = cropY;
    }

    public float getCropWidth() {
        return cropWidth;
    }

    public void setCropWidth(float cropWidth) {
        this.cropWidth = cropWidth;
    }

    public float getCropHeight() {
        return cropHeight;
    }

    public void setCropHeight(float cropHeight) {
        this.cropHeight = cropHeight;
    }

    public float getMatrixScaleY() {
        return matrixScaleY;
    }

    public void setMatrixScaleY(float matrixScaleY) {
        this.matrixScaleY = matrixScaleY;
    }

    public float getMatrixSkewX() {
        return matrixSkewX;
    }

    public void setMatrixSkewX(float matrixSkewX) {
        this.matrixSkewX = matrixSkewX;
    }

    public float getMatrixScaleX() {
        return matrixScaleX;
    }

    public void setMatrixScaleX(float matrixScaleX) {
        this.matrixScaleX = matrixScaleX;
    }

    public float getMatrixSkewY() {
        return matrixSkewY;
    }

    public void setMatrixSkewY(float matrixSkewY) {
        this.matrixSkewY = matrixSkewY;
    }

    /**
     * The mirror of the rect accessors: getBound and setBound read and write the rect fields, so
     * code that mixes these accessors with direct field access must swap the names.
     */
    public float getBoundLeft() {
        return rectLeft;
    }

    public void setBoundLeft(float rectLeft) {
        this.rectLeft = rectLeft;
    }

    public float getBoundTop() {
        return rectTop;
    }

    public void setBoundTop(float rectTop) {
        this.rectTop = rectTop;
    }

    public float getBoundRight() {
        return rectRight;
    }

    public void setBoundRight(float rectRight) {
        this.rectRight = rectRight;
    }

    public float getBoundBottom() {
        return rectBottom;
    }

    public void setBoundBottom(float rectBottom) {
        this.rectBottom = rectBottom;
    }

    /**
     * Public fields behind the getBound and setBound accessors.
     */
    public float rectLeft;
    public float rectTop;
    public float rectRight;
    public float rectBottom;


    /**
     * Public fields behind the getRect and setRect accessors.
     */
    public float boundLeft;
    public float boundTop;
    public float boundRight;
    public float boundBottom;

    /**
     * Private, reachable only through accessors whose names match their fields one to one.
     */
    private float cropX;
    private float cropY;
    private float cropWidth;
    private float cropHeight;

    /**
     * Private; getMatrixScaleX and the other matrix accessors each map to the field of the same
     * name.
     */
    private float matrixScaleY;
    private float matrixSkewX;
    private float matrixScaleX;
    private float matrixSkewY;



}
