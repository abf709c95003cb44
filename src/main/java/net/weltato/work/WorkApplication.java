/*
 * Spring Boot entry point that scans components under com.we, com.weltato and net.weltato,
 * registers MyBatis mappers from com.we.base.enclosure.dao, and enables caching and @Async
 * execution.
 */
package net.weltato.work;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.scheduling.annotation.EnableAsync;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * @description：作业服务附件模块启动类
 */
@SpringBootApplication(scanBasePackages = {"com.we", "com.weltato", "net.weltato"})
@MapperScan("com.we.base.enclosure.dao")
@EnableCaching
@EnableAsync
public class WorkApplication {

    public static void main(String[] args) {
        SpringApplication.run(WorkApplication.class, args);
    }
}
