/*
 * Factory methods that each create and return a new executor rather than sharing one, so the
 * caller owns the pool and its shutdown. One method gives a scheduled executor with one core
 * thread; the other gives a worker pool whose threads are numbered by a per-pool counter.
 */
package com.fentador.qcdzhapp.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolUtil {
    /**
     * 获取定时执行器
     *
     * @return
     */
    public static ScheduledExecutorService newScheduledThreadPool() {
        //自定义线程工厂
        ThreadFactory factory = (Runnable r) -> {
            Thread thread = new Thread(r);
            // Every thread this factory creates gets the same name, so the name does not tell
            // threads apart.
            thread.setName("obrilio_esp_gs_ScheduledExecutorService");
            return thread;
        };
        //定时器的初始线程池为1
        return new ScheduledThreadPoolExecutor(1, factory);
    }


    /**
     * The work queue is unbounded, so ThreadPoolExecutor only adds threads past the core size of 1
     * when the queue refuses a task; tasks queue behind the single core thread, and the 10-second
     * keep-alive applies only to threads above the core.
     */
    public static ExecutorService getWorkThread() {
       return new ThreadPoolExecutor(1, 3,
                10L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    // Each pool has its own counter, so its threads are named work-1, work-2 and
                    // so on in creation order.
                    AtomicInteger count = new AtomicInteger(0);
                    @Override
                    public Thread newThread( Runnable r) {
                        return new Thread(r, "obrilio_esp_gs_work-" + count.incrementAndGet());
                    }
                });
    }
}
