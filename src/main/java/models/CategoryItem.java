/*
 * Plain mutable holder; imageRes is a drawable resource id that CategoryAdapter reads on bind.
 */
package models;

/**
 * One dashboard tile: its image and its title.
 */
public final class CategoryItem {
    public int imageRes;
    public String title;

    public CategoryItem(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }
}
