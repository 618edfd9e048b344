package com.velteria.apptour.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.velteria.apptour.target.Target;

public interface Shape {
    //a method that draws the focus area for the entity
    void draw(Canvas canvas, Paint eraser, int cx, int cy, int padding);

    //a method that gets the width of the focus region
    int getWidth();
    //a method that gets the height of the focus region
    int getHeight();

    //Method that helps update the shape when the target's bounds change
    void updateTarget(Target target);
}
