package com.we.core.common.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * @description：替身，代替 we-core 的判空工具：null、空字符串、空集合、空 Map 和空数组为空，0 不为空
 */
public class Util {

    public static boolean isEmpty(Object object) {
        return object == null || object instanceof CharSequence && ((CharSequence) object).length() == 0
                || object instanceof Collection && ((Collection<?>) object).isEmpty()
                || object instanceof Map && ((Map<?, ?>) object).isEmpty()
                || object.getClass().isArray() && Array.getLength(object) == 0;
    }
}
