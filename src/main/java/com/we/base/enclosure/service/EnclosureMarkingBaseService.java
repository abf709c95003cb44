/*
 * Transactional service for attachment annotations. The add, update, delete and list methods
 * forward to the generic DtoBaseService implementations. listByFromIds, listByKeys and
 * deleteByFromId call the EnclosureMarkingBaseDao statements directly. The injected mapper is the
 * only state held.
 */
package com.we.base.enclosure.service;

import com.we.base.enclosure.dao.EnclosureMarkingBaseDao;
import com.we.base.enclosure.dto.EnclosureMarkingDto;
import com.we.base.enclosure.entity.EnclosureMarkingEntity;
import com.we.base.enclosure.param.EnclosureMarkingAddParam;
import com.we.base.enclosure.param.EnclosureMarkingUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description：附件批注基本服务类
 */
@Service
@Transactional
public class EnclosureMarkingBaseService extends DtoBaseService<EnclosureMarkingBaseDao, EnclosureMarkingEntity,EnclosureMarkingDto> implements IEnclosureMarkingBaseService{

    @Autowired
    private EnclosureMarkingBaseDao enclosureMarkingBaseDao;

    @Override
    public EnclosureMarkingDto addOne(EnclosureMarkingAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<EnclosureMarkingDto> addBatch(List<EnclosureMarkingAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(EnclosureMarkingUpdateParam objectUpdate) {
        return  super.update(objectUpdate);
    }

    public int updateBatch(List<EnclosureMarkingUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * This overload takes a list, goes through batchDelete and returns its count; delete(long)
     * below removes a single id.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    /**
     * The two list overloads choose the superclass query by argument type: an id list here, a
     * parameter map below, each with a Page.
     */
    public List<EnclosureMarkingDto> list(List<Long> idList, Page page) {
        return super.list(idList,page);
    }

    public List<EnclosureMarkingDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap,page);
    }


    public List<EnclosureMarkingDto> listByFromIds(List<Long> fromIds) {
        return enclosureMarkingBaseDao.listByFromIds(fromIds);
    }


    /**
     * The map is handed to the mapper unchanged as "paramMap"; which keys it reads is decided by
     * the mapper statement.
     */
    public List<EnclosureMarkingDto> listByKeys(Map<String, Object> paramMap){
        return  enclosureMarkingBaseDao.listByKeys(paramMap);
    }

    /**
     * Deletes by source id through the mapper. The method returns nothing, so callers cannot learn
     * how many annotation rows were removed.
     */
    public void deleteByFromId(long fromId) {
        enclosureMarkingBaseDao.deleteByFromId(fromId);
    }

}
