/*
 * Transactional service for the third-party JSON log, built on the generic DtoBaseService with
 * ThirdJsonBaseDao.
 */
package com.we.base.enclosure.service;

import com.we.base.enclosure.dao.ThirdJsonBaseDao;
import com.we.base.enclosure.dto.ThirdJsonDto;
import com.we.base.enclosure.entity.ThirdJsonEntity;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description：第三方平台json基本服务类
 */
@Service
@Transactional
public class ThirdJsonBaseService extends DtoBaseService<ThirdJsonBaseDao, ThirdJsonEntity, ThirdJsonDto> implements IThirdJsonBaseService{

    @Autowired
    private ThirdJsonBaseDao thirdJsonBaseDao;

    /**
     * Discards the list that super.list returns and hands back the Page passed in. The caller
     * receives whatever the superclass put into that page object.
     */
    public Page<ThirdJsonDto> listPage(Object object, Page page) {
        super.list(object,page);
        return page;
    }
}
