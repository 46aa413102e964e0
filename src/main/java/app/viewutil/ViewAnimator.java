package app.viewutil;

/**
 * The animations running on one view, kept in ViewSupport.animators.
 */
public final class ViewAnimator {
}
