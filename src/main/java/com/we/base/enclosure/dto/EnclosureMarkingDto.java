/*
 * Plain data holder for one note on an attachment page, tied to its owner by fromId and to the
 * page by uniqueKey.
 */
package com.we.base.enclosure.dto;

import lombok.Data;

/**
 * @description：附件批注
 */
@Data
public class EnclosureMarkingDto {
    private Long id;
    private Long fromId;
    private String uniqueKey;
    private String content;
}
