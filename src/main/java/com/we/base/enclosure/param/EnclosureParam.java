/*
 * Query key for attachments by owner id and type; @AllArgsConstructor takes them in that order.
 */
package com.we.base.enclosure.param;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * @description：附件查询参数
 */
@Data
@AllArgsConstructor
public class EnclosureParam {
    private Long fromId;
    private Integer fromType;
}
