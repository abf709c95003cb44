/*
 * Data holder that pairs an object with a stored JSON description.
 */
package com.we.base.enclosure.dto;

import lombok.Data;

/**
 * @description：第三方平台做题转化json
 */
@Data
public class ThirdJsonDto {
    private Long id;
    /**
     * Primitive, so an unset objectId reads as 0, never null.
     */
    private long objectId;
    private String descJson;
    private int objectType;
    private int thirdpartyType;
}
