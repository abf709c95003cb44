package com.we.base.enclosure.dao;

import com.we.base.enclosure.dto.EnclosureMarkingDto;
import com.we.base.enclosure.entity.EnclosureMarkingEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * @description：附件批注表
 */
public interface EnclosureMarkingBaseDao extends BaseMapper<EnclosureMarkingEntity> {

    /**
     * @description 获取页面唯一标识的批注列表
     */
    List<EnclosureMarkingDto> listByKeys(@Param("paramMap") Map<String, Object> stringObjectMap);

    /**
     * @description 按来源ID删除批注
     */
    void deleteByFromId(@Param("fromId") long fromId);

    /**
     * @description 按来源ID列表获取批注列表
     */
    List<EnclosureMarkingDto> listByFromIds(@Param("fromIds") List<Long> fromIds);
}
