package com.we.core.db.util;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;

/**
 * @description：替身，代替 we-core 的对象转换工具，按同名属性复制
 */
public class BeanTransferUtil {

    public static <T> T toObject(Object source, Class<T> clazz) {
        T target = BeanUtils.instantiateClass(clazz);
        BeanUtils.copyProperties(source, target);
        return target;
    }

    public static <T> List<T> toList(List<?> sources, Class<T> clazz) {
        return sources.stream().map(source -> toObject(source, clazz)).collect(Collectors.toList());
    }
}
