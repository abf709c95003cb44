/*
 * Contract for adding, updating and deleting one note at a time; the tests expect the two int
 * results to be 1 when a single row changes.
 */
package com.we.base.enclosure.service;

import com.we.base.enclosure.dto.EnclosureMarkingDto;
import com.we.base.enclosure.param.EnclosureMarkingAddParam;
import com.we.base.enclosure.param.EnclosureMarkingUpdateParam;

/**
 * @description：附件批注基本服务接口
 */
public interface IEnclosureMarkingBaseService {

    EnclosureMarkingDto addOne(EnclosureMarkingAddParam objectAdd);

    int updateOne(EnclosureMarkingUpdateParam objectUpdate);

    int delete(long id);
}
