/*
 * Update input in which id selects the note and content is the only other field.
 */
package com.we.base.enclosure.param;

import lombok.Data;

/**
 * @description：修改附件批注参数
 */
@Data
public class EnclosureMarkingUpdateParam {
    private Long id;
    private String content;
}
