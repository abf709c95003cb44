/*
 * Request body that sets an owner's attachments: exerciseId and fromType pick the owner, and
 * workEnclosure lists the items.
 */
package net.weltato.work.form;

import com.we.base.enclosure.param.EnclosureAdd;

import java.util.List;

import lombok.Data;

/**
 * @description：作业附件表单
 */
@Data
public class EnclosureBizAddForm {
    private Long exerciseId;
    private Integer fromType;
    /**
     * Per the tests, items with a null fileType end up with this value.
     */
    private Integer fileType;
    private List<EnclosureAdd> workEnclosure;
}
