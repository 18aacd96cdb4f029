// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.utils;

import com.pridezo.utils.multitouch.ImageEntity;

import java.util.List;

public class ResultContainer {
    public static ResultContainer getInstance() { return new ResultContainer(); }
    public List<ImageEntity> getImageEntities() { return null; }
}
