/*
 * Input for creating one attachment; it omits id, region and relativePath, which EnclosureDto
 * carries.
 */
package com.we.base.enclosure.param;

import lombok.Data;

/**
 * @description：新增附件参数
 */
@Data
public class EnclosureAdd {
    private Long fromId;
    private Integer fromType;
    private Integer extendType;
    private String name;
    private Integer fileType;
    private String path;
    private Integer orderNumber;
    private Integer pageNumber;
}
