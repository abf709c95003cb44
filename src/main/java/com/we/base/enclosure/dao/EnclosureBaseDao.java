/*
 * MyBatis mapper for attachment rows. It extends the shared BaseMapper with lookups by source id
 * and source type, batch lookups, deletion by source, two map-driven queries and a path/region
 * update. Each @Param name is the name the mapper statements use for that argument.
 */
package com.we.base.enclosure.dao;

import com.we.base.enclosure.dto.EnclosureDto;
import com.we.base.enclosure.entity.EnclosureEntity;
import com.we.base.enclosure.param.EnclosureParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**    
 * 类描述：附件表    
 */
public interface EnclosureBaseDao extends BaseMapper<EnclosureEntity>{

	List<EnclosureDto> queryEnclosureList(@Param("param") EnclosureParam param);
	
	List<EnclosureDto> queryEnclosure(@Param("fromId")long fromId,@Param("fromType") int fromType);

	List<EnclosureDto> batchQueryEnclosure(@Param("fromIds") List<Long> fromIds,@Param("fromType") int fromType);

	/**
	 * The argument order here is type, then id, which is the reverse of queryEnclosure; swapping
	 * them compiles without error because of widening.
	 */
	void deleteByFrom(@Param("fromType")int fromType, @Param("fromId")long fromId);
	
	List<EnclosureDto> findErrorCorrection(@Param("paramMap")Map<String, Object> stringObjectMap);

    List<EnclosureDto> findErrorPersonTime(@Param("param")Map<String,Object> param);

	List<EnclosureDto> queryByFromId(@Param("fromIdList")List<Long> fromIdList);

	void updatePathAndRegion(@Param("dto")EnclosureDto enclosureDto);
}
