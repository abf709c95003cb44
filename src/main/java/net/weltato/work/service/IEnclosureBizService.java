package net.weltato.work.service;

/**
 * 附件信息表通用业务接口
 */
public interface IEnclosureBizService {
}
