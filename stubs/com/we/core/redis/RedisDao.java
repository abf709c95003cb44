package com.we.core.redis;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * @description：替身，代替 we-core 的 Redis 访问类，只有删除键
 */
@Component
public class RedisDao {

    @Autowired
    private StringRedisTemplate redisTemplate;

    public void del(String key) {
        redisTemplate.delete(key);
    }
}
