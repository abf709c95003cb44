/*
 * Single path to validate; the tests expect empty paths and ones with a .. segment to be rejected.
 */
package net.weltato.work.form.wrong;

import lombok.Data;

/**
 * @description：附件路径表单
 */
@Data
public class EnclosureForm {
    private String path;
}
