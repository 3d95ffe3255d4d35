/*
 * Holds a tile's data without change: all fields are final and set once in the constructor. Only
 * the name and the image and sound resource ids can be read back; id and isFavourite have no
 * getters.
 */
package com.renratra.animalsounds.models;

/**
 * One tile of the home grid. The name holds one comma-separated field per language, by language
 * id minus one.
 */
public class Animal {
    private final int id;
    private final String name;
    private final int imageResourceId;
    private final int soundResourceId;
    private final boolean isFavourite;

    public Animal(int id, String name, int imageResourceId, int soundResourceId, boolean isFavourite) {
        this.id = id;
        this.name = name;
        this.imageResourceId = imageResourceId;
        this.soundResourceId = soundResourceId;
        this.isFavourite = isFavourite;
    }

    public String getName() {
        return name;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getSoundResourceId() {
        return soundResourceId;
    }
}
