/*
 * Contract for reading attachments by owner id and type, checking and updating their paths and
 * regions, and adding or deleting them in batches.
 */
package com.we.base.enclosure.service;

import com.we.base.enclosure.dto.EnclosureDto;
import com.we.base.enclosure.param.EnclosureParam;

import java.util.List;

/**
 * @description：附件表基本服务接口
 */
public interface IEnclosureBaseService {

    List<EnclosureDto> queryEnclosureList(EnclosureParam param);

    List<EnclosureDto> queryEnclosure(long fromId, int fromType);

    List<EnclosureDto> batchQueryEnclosure(List<Long> fromIds, int fromType);

    void checkEnclosurePathForForm(List<EnclosureDto> form);

    void updatePathAndRegion(List<EnclosureDto> dto);

    /**
     * Element type is left open as List<?>, so callers may pass any add-shaped objects.
     */
    List<EnclosureDto> batchAdd(List<?> addList);

    int batchDelete(List<Long> idList);
}
