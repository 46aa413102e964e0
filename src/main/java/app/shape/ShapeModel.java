/*
 * Immutable; one radius serves all four corners when drawn.
 */
package app.shape;

/**
 * The outline of a shape: a rectangle with rounded corners.
 */
public final class ShapeModel {
    public final float cornerRadius;

    public ShapeModel(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
