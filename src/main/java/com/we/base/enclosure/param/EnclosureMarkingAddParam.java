/*
 * Input for adding one note; content may be left null, as the tests do.
 */
package com.we.base.enclosure.param;

import lombok.Data;

/**
 * @description：新增附件批注参数
 */
@Data
public class EnclosureMarkingAddParam {
    private Long fromId;
    private String uniqueKey;
    private String content;
}
