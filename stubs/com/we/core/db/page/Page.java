package com.we.core.db.page;

import java.util.List;

import lombok.Data;

/**
 * @description：替身，代替 we-core 的分页对象
 */
@Data
public class Page<T> {
    private int currentPage = 1;
    private int pageSize = 10;
    private int totalCount;
    private List<T> list;
}
