package com.we.core.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：替身，代替 we-core 的集合工具
 */
public class CollectionUtil {

    public static <T> List<T> list() {
        return new ArrayList<>();
    }
}
