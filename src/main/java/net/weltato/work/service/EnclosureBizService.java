/*
 * Business layer for attachments. It replaces a work item's attachments and reads them through a
 * Spring cache. It rewrites stored paths into viewable URLs or media suffixes, validates paths
 * from forms, and asynchronously rewrites stored paths after image cropping.
 * setWorkAudioAttachment and queryEnclosureList share a cache key pattern: the Redis key deleted
 * in the first must match the @Cacheable key of the second, or stale lists are served.
 */
package net.weltato.work.service;

import com.weltato.fileserver.service.FilePathService;
import com.weltato.fileserver.service.ImageFileService;
import com.weltato.fileserver.util.OffLineUtil;
import com.we.base.enclosure.dto.EnclosureDto;
import com.we.base.enclosure.param.EnclosureAdd;
import com.we.base.enclosure.param.EnclosureParam;
import com.we.base.enclosure.service.IEnclosureBaseService;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.util.BeanTransferUtil;
import com.we.core.redis.RedisDao;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.weltato.work.form.EnclosureBizAddForm;
import net.weltato.work.form.wrong.EnclosureForm;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/** 
 * 附件信息表通用业务类
 */
@Service
public class EnclosureBizService implements IEnclosureBizService {

	@Autowired
	private IEnclosureBaseService enclosureBaseService;

	@Autowired
	private FilePathService filePathService;

	@Autowired
	private ImageFileService imageFileService;

	@Autowired
	RedisDao redisDao;

	/**
	 * 作业: 音频附件信息
	 */
	public void setWorkAudioAttachment(EnclosureBizAddForm addForm) {

		// An empty attachment list returns before anything is deleted, so the existing attachments
		// stay.
		if(Util.isEmpty(addForm.getWorkEnclosure())){
			return ;
		}

		// Reads the table through the base service directly, not through the cached query of this
		// class.
		List<EnclosureDto> enclosureDtos = enclosureBaseService.queryEnclosure(addForm.getExerciseId(), addForm.getFromType());

		//已有附件时先删除
		if (!Util.isEmpty(enclosureDtos)) {
			//删除附件表数据
			List<Long> collect = enclosureDtos.parallelStream().map(p -> p.getId()).collect(Collectors.toList());
			// Existing rows are deleted rather than updated, so the new list fully replaces the
			// old set.
			enclosureBaseService.batchDelete(collect);
		}
		//清空缓存
		String key="EnclosureBizService_queryEnclosure_"+addForm.getExerciseId()+"_"+addForm.getFromType();
		// The key must be built exactly as the @Cacheable key expression on queryEnclosureList.
		// For example, exerciseId 12 and fromType 3 give
		// "EnclosureBizService_queryEnclosure_12_3".
		redisDao.del(key);


		//附件封装
		if (!Util.isEmpty(addForm.getWorkEnclosure())) {
			List<EnclosureAdd> enclosureAddList = CollectionUtil.list();

			for (int i = 0; i < addForm.getWorkEnclosure().size(); i++) {
				EnclosureAdd enclosureAddForm = addForm.getWorkEnclosure().get(i);
	 			if (!Util.isEmpty(enclosureAddForm)) {
					EnclosureAdd enclosureAdd = new EnclosureAdd();
					enclosureAdd.setFromId(addForm.getExerciseId());
					enclosureAdd.setFromType(addForm.getFromType());
					enclosureAdd.setExtendType(enclosureAddForm.getExtendType());
					enclosureAdd.setName(enclosureAddForm.getName());
					// An entry's own fileType wins; the form-level fileType is used only when the
					// entry's is empty.
					enclosureAdd.setFileType((!Util.isEmpty(enclosureAddForm.getFileType()))?enclosureAddForm.getFileType():addForm.getFileType());
					enclosureAdd.setPath(enclosureAddForm.getPath());
					enclosureAdd.setOrderNumber(enclosureAddForm.getOrderNumber());
					enclosureAdd.setPageNumber(enclosureAddForm.getPageNumber());
					enclosureAddList.add(enclosureAdd);
				}
			}
			enclosureBaseService.batchAdd(enclosureAddList);
		}
	}
	public List<EnclosureDto> queryEnclosure(long fromId, int fromType) {
		return  queryEnclosureList(new EnclosureParam(fromId,fromType));
	}
	/**
	 * Results are cached in "EnclosureDtoList#600", and the cached lists hold the already
	 * rewritten URLs. A missing or zero fromId returns an empty list without a query, and that
	 * empty result is cached too.
	 */
	@Cacheable(value = "EnclosureDtoList#600",key = "'EnclosureBizService_queryEnclosure_'+#param.fromId+'_'+#param.fromType")
	public List<EnclosureDto> queryEnclosureList(EnclosureParam param) {

		if(Util.isEmpty(param.getFromId())||0==param.getFromId()){
			return Collections.EMPTY_LIST;
		}

		List<EnclosureDto> enclosureDtos = enclosureBaseService.queryEnclosureList(param);
		if (!Util.isEmpty(enclosureDtos)) {
			enclosureDtos.forEach(p -> {
				// File types 4 and 5 keep their stored path. Every other type with a path gets its
				// suffix converted, the converted relative path saved in relativePath, and path
				// replaced by a full URL.
				if (!Util.isEmpty(p.getPath()) && p.getFileType()!=4 && p.getFileType()!=5) {
					String path=OffLineUtil.convertSuffix(p.getPath());
					p.setRelativePath(path);
					// Paths already starting with "http" are kept; others become a full URL
					// through filePathService.
					path  = path.startsWith("http") ? path : filePathService.GetOriginFriendlyURLString(path);
					p.setPath(path);
				}
			});
		}
		return enclosureDtos;
	}

	public List<EnclosureDto> queryEnclosureBatch(List<Long> fromIds, int fromType) {
		List<EnclosureDto> enclosureDtos = enclosureBaseService.batchQueryEnclosure(fromIds,fromType);
		if (!Util.isEmpty(enclosureDtos)) {
			enclosureDtos.forEach(p -> {
				if (!Util.isEmpty(p.getPath()) && p.getFileType()!=4 && p.getFileType()!=5) {
					// Unlike queryEnclosureList, this batch read is uncached and only changes the
					// suffix, so paths stay relative.
					String path = convertSuffix(p.getFileType(), p.getPath());
					p.setPath(path);
				}
			});
		}
		return enclosureDtos;
	}

	public void checkEnclosurePathForForm(List<EnclosureForm> form) {

		if(Util.isEmpty(form)){
			return;
		}
		enclosureBaseService.checkEnclosurePathForForm(BeanTransferUtil.toList(form,EnclosureDto.class));
	}

	/**
	 * For example, type 2 with "a/b.wav" gives "a/b.mp4", and type 3 gives "a/b.mp3". Other types,
	 * a path without a dot, or a dot only at index 0 return the path unchanged.
	 */
	public String convertSuffix(int type,String path){
		if(!Util.isEmpty(path)){
			//类型2转为mp4，类型3转为mp3
			int index = path.lastIndexOf(".");
			if(index>0 ){
				if(type==2) path = path.substring(0,index)+".mp4";
				if(type ==3)path = path.substring(0,index)+".mp3";
			}
		}
		return path;
	}


	/**
	 * @description：修复老数据region时，跟新老数据的path和region
	 */
	@Async
	public void updateEnclosureAsync(List<EnclosureDto> enclosureDtos){
		enclosureDtos.parallelStream().forEach(p->{
			// With a region, the path of the cropped image replaces the stored path; without a
			// region the path stays. An empty result skips the changes for that row, but the row
			// is still passed to updatePathAndRegion with its old values.
			String filePath = Util.isEmpty(p.getRegion())?p.getPath(): imageFileService.getCutImage(p.getPath(),p.getRegion());
			if(Util.isEmpty(filePath)){return;}
			p.setPath(filePath);
			// The region is cleared once applied, so the stored row no longer carries a crop
			// region.
			p.setRegion("");
		});
		// Each DTO is changed by one parallel task only. The update loop then runs after all of
		// them have finished.
		enclosureBaseService.updatePathAndRegion(enclosureDtos);
	}


}
