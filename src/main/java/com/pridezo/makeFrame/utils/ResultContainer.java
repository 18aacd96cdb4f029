/*
 * Creates one shared instance lazily on the first getInstance call, so every caller reads and adds
 * to the same single list of entities.
 */
package com.pridezo.makeFrame.utils;

import com.pridezo.utils.multitouch.ImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of the image entities (stickers) added to a collage.
 */
public class ResultContainer {
    private static ResultContainer instance;
    private final List<ImageEntity> imageEntities = new ArrayList<>();

    public static synchronized ResultContainer getInstance() {
        if (instance == null) instance = new ResultContainer();
        return instance;
    }

    /**
     * Returns the live list itself, so a change made through any holder is seen by all of them.
     */
    public List<ImageEntity> getImageEntities() {
        return imageEntities;
    }
}
