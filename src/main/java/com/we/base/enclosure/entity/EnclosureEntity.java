/*
 * Row of table bc_enclosure that inherits its id from BaseEntity and holds the same columns as
 * EnclosureDto, except relativePath, which this entity lacks.
 */
package com.we.base.enclosure.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

/**
 * @description：附件表
 */
@Data
@Entity
@Table(name = "bc_enclosure")
public class EnclosureEntity extends BaseEntity {
    private Long fromId;
    private Integer fromType;
    private Integer extendType;
    private String name;
    private Integer fileType;
    private String path;
    private Integer orderNumber;
    private Integer pageNumber;
    private String region;
}
