/*
 * Spring transactional service over EnclosureBaseDao. Most methods pass straight to the mapper.
 * The path checks reject attachment paths that are empty or contain a ".." segment. queryByFromId
 * and updatePathAndRegion return early on empty input, so the mapper is not called with an empty
 * list.
 */
package com.we.base.enclosure.service;

import com.we.base.enclosure.dao.EnclosureBaseDao;
import com.we.base.enclosure.dto.EnclosureDto;
import com.we.base.enclosure.entity.EnclosureEntity;
import com.we.base.enclosure.param.EnclosureParam;
import com.we.core.common.util.Util;
import com.we.core.db.service.DtoBaseServiceImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**    
 * 类描述：附件表    
 */
@Service
@Transactional()
public class EnclosureBaseService extends DtoBaseServiceImpl<EnclosureBaseDao, EnclosureEntity,EnclosureDto> implements IEnclosureBaseService{
	
    @Autowired
	private EnclosureBaseDao enclosureBaseDao;

    @Override
	public List<EnclosureDto> queryEnclosureList(EnclosureParam param) {
		return enclosureBaseDao.queryEnclosureList(param);
	}
    
    @Override
	public List<EnclosureDto> queryEnclosure(long fromId, int fromType) {
		return enclosureBaseDao.queryEnclosure(fromId, fromType);
	}
    
    @Override
	public List<EnclosureDto> batchQueryEnclosure(List<Long> fromIds, int fromType) {
		return enclosureBaseDao.batchQueryEnclosure(fromIds, fromType);
	}
    
	/**
	 * Copies the list into an array and delegates to the array overload; a null list throws
	 * NullPointerException here.
	 */
	public void checkEnclosurePath(List<String> pathList) {
		checkEnclosurePath(pathList.toArray(new String[0]));
	}

	public void checkEnclosurePath(String[] pathArray) {
		for (String path : pathArray) {
			// Splits on both forward and back slashes, so "a/../b" and "a\..\b" are both rejected.
			// "a..b" passes because ".." must be a whole segment. The first bad path stops the
			// loop with an IllegalArgumentException.
			if (Util.isEmpty(path) || Arrays.asList(path.split("[/\\\\]")).contains("..")) {
				throw new IllegalArgumentException("附件路径不合法: " + path);
			}
		}
	}

	@Override
	public void checkEnclosurePathForForm(List<EnclosureDto> form) {
		checkEnclosurePath(form.stream().map(EnclosureDto::getPath).collect(Collectors.toList()));
	}

	public void deleteByFrom(int fromType, long fromId) {
		enclosureBaseDao.deleteByFrom(fromType, fromId);
	}

	public List<EnclosureDto> findErrorCorrection(Map<String, Object> stringObjectMap) {
		return enclosureBaseDao.findErrorCorrection(stringObjectMap);
	}

    public List<EnclosureDto> findErrorPersonTime(Map<String, Object> paramMap) {
		return enclosureBaseDao.findErrorPersonTime(paramMap);
    }


	public List<EnclosureDto> queryByFromId(List<Long> fromIdList) {
		// An empty id list returns the immutable Collections.EMPTY_LIST, so callers must not add
		// to the result.
		if(Util.isEmpty(fromIdList)){
			return Collections.EMPTY_LIST;
		}
		return enclosureBaseDao.queryByFromId(fromIdList);
	}

	@Override
	public void updatePathAndRegion(List<EnclosureDto> dto) {
		if(Util.isEmpty(dto)){
			return;
		}
		// Issues one update statement per row, all inside the class-level transaction.
		for (EnclosureDto enclosureDto : dto) {
			enclosureBaseDao.updatePathAndRegion(enclosureDto);
		}
	}
}
