/*
 * Row of table bc_enclosure_marking that holds note content for the page named by uniqueKey under
 * owner fromId; the id comes from BaseEntity.
 */
package com.we.base.enclosure.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

/**
 * @description：附件批注表
 */
@Data
@Entity
@Table(name = "bc_enclosure_marking")
public class EnclosureMarkingEntity extends BaseEntity {
    private Long fromId;
    /** 页面唯一标识 */
    private String uniqueKey;
    private String content;
}
