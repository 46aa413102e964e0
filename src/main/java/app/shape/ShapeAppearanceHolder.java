/*
 * Lets callers reshape a drawable without knowing its concrete class.
 */
package app.shape;

/**
 * A drawable whose outline can be changed.
 */
public interface ShapeAppearanceHolder {
    void setShapeAppearanceModel(ShapeModel shapeAppearanceModel);
}
