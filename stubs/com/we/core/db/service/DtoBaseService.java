package com.we.core.db.service;

import com.we.core.db.base.BaseMapper;
import com.we.core.db.entity.BaseEntity;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;

import tk.mybatis.mapper.entity.Example;

/**
 * @description：替身，代替 we-core 的通用增删改查服务，参数与结果按属性名转为实体和 DTO
 */
public class DtoBaseService<D extends BaseMapper<E>, E extends BaseEntity, DTO> {

    @Autowired
    protected D dao;

    private final Class<?>[] types = GenericTypeResolver.resolveTypeArguments(getClass(), DtoBaseService.class);

    @SuppressWarnings("unchecked")
    public DTO add(Object param) {
        E entity = (E) BeanTransferUtil.toObject(param, types[1]);
        dao.insertSelective(entity);
        return (DTO) BeanTransferUtil.toObject(entity, types[2]);
    }

    public List<DTO> batchAdd(List<?> params) {
        return params.stream().map(this::add).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    public int update(Object param) {
        return dao.updateByPrimaryKeySelective((E) BeanTransferUtil.toObject(param, types[1]));
    }

    public int batchUpdate(List<?> params) {
        return params.stream().mapToInt(this::update).sum();
    }

    public int delete(long id) {
        return dao.deleteByPrimaryKey(id);
    }

    public int batchDelete(List<Long> ids) {
        return dao.deleteByExample(example(ids));
    }

    public List<DTO> list(List<Long> ids, Page page) {
        return select(example(ids), page);
    }

    public List<DTO> list(Object params, Page page) {
        Example example = new Example(types[1]);
        example.createCriteria().andEqualTo(params);
        return select(example, page);
    }

    private Example example(List<Long> ids) {
        Example example = new Example(types[1]);
        example.createCriteria().andIn("id", ids);
        return example;
    }

    /**
     * @description 按 id 顺序查询；有分页时只取该页，并填入总数和列表
     */
    @SuppressWarnings("unchecked")
    private List<DTO> select(Example example, Page page) {
        example.orderBy("id");
        if (page == null) {
            return (List<DTO>) BeanTransferUtil.toList(dao.selectByExample(example), types[2]);
        }
        page.setTotalCount(dao.selectCountByExample(example));
        RowBounds rowBounds = new RowBounds((page.getCurrentPage() - 1) * page.getPageSize(), page.getPageSize());
        page.setList(BeanTransferUtil.toList(dao.selectByExampleAndRowBounds(example, rowBounds), types[2]));
        return page.getList();
    }
}
