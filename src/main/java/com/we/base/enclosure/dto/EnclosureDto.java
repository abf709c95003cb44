/*
 * Serializable carrier for one attachment record; Lombok's @Data generates its accessors, equals,
 * hashCode and toString, so two DTOs with equal field values compare equal.
 */
package com.we.base.enclosure.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * @description：附件
 */
@Data
public class EnclosureDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private Long fromId;
    private Integer fromType;
    private Integer extendType;
    private String name;
    private Integer fileType;
    private String path;
    private Integer orderNumber;
    private Integer pageNumber;
    private String region;
    /**
     * 离线转换后的相对路径
     */
    private String relativePath;
}
