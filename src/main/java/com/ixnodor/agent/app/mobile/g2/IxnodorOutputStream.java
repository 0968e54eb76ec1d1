/*
 * Wraps a socket's output stream so that each write goes to the wrapped stream and is timed, while
 * running byte and millisecond totals are kept per wrapper instance. After every single-byte write
 * and every non-empty array write, whether it succeeds or fails, the three write overloads pass
 * the byte count, that write's duration and the totals to sendData or sendException. Those two
 * methods fill one reused MSocketEvent and queue it through MobileDispatcher.dbinsert, but only
 * while the server config enables socket monitoring. A failed write is reported first and then
 * rethrown unchanged.
 */
package com.ixnodor.agent.app.mobile.g2;

import com.ixnodor.agent.app.log.CLog;
import com.ixnodor.agent.app.mobile.events.MSocketEvent;
import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.ixnodor.agent.app.util.IxnodorTimer;

import java.io.IOException;
import java.io.OutputStream;

public class IxnodorOutputStream extends OutputStream {
	public OutputStream os = null;
	public String socketid = "";
	private String cIp = "";
	private String sIp = "";
	private int sPort = 0;
	/**
	 * Totals are never reset, so after a 100-byte write and then a 50-byte write on the same
	 * wrapper, the second report carries sendDataTotalNum 150.
	 */
	private long sendDataTotalNum = 0;
	private float sendDataTotalTime = 0;
	/**
	 * Built once in the constructor with the connection identity; each report overwrites the
	 * per-write fields, so it only ever holds the latest write's values.
	 */
	private MSocketEvent mse = null;

	public IxnodorOutputStream(OutputStream os, String socketid,
			String clientIP, String serverIP, int serverPort) {
		this.os = os;
		this.socketid = socketid;
		cIp = clientIP;
		sIp = serverIP;
		sPort = serverPort;
		mse = new MSocketEvent();
		mse.sockID = socketid;
		mse.clientIP = cIp;
		mse.serverIP = sIp;
		mse.serverPort = sPort;
	}

	@Override
	public void write(int oneByte) throws IOException {
		// start is the wall-clock value reported as the send start, while the nanoTime pair
		// measures the duration, because System.nanoTime does not jump when the system clock
		// changes.
		long start = IxnodorTimer.getIxnodorTimeMilli();
		// 记录开始发送数据时间
		long nanoTime = System.nanoTime();
		try {
			os.write(oneByte);
			// 记录发送数据结束时间
			long endTime = System.nanoTime();
			// 增加发送数据总字节量（写入一个字节）
			sendDataTotalNum += 1;
			// 计算耗时，记录数据包发送总时长
			float sendTime = SocketInjector.countDurationNanoToMilli(
					nanoTime, endTime);
			sendDataTotalTime += sendTime;

			sendData(start, 1, sendTime, sendDataTotalNum,
					sendDataTotalTime);
		} catch (IOException e) {
			// 记录抛出异常的时间点，计算耗时，记录数据包发送总时长
			float decodeDuration = SocketInjector.countDurationNanoToMilli(
					nanoTime, System.nanoTime());
			// A failed write still adds its byte and elapsed time to the totals before it is
			// reported, so the totals count attempted bytes rather than confirmed ones.
			sendDataTotalTime += decodeDuration;
			sendDataTotalNum += 1;
			sendException(e, start, 1, sendDataTotalNum,
					decodeDuration, sendDataTotalTime);
			throw e;
		}
	}

	@Override
	public void write(byte[] oBuf) throws IOException {
		long start = IxnodorTimer.getIxnodorTimeMilli();
		// 记录开始发送数据时间
		long nanoTime = System.nanoTime();
		try {
			os.write(oBuf);
			// Empty arrays are written through but are neither counted nor reported.
			if (oBuf != null && oBuf.length > 0) {
				CLog.i("[IXNODOR]",
						"Socket Send Data Count : " + oBuf.length + "B");
				// 记录发送数据结束时间
				long endTime = System.nanoTime();
				// 增加发送数据总字节量
				sendDataTotalNum += oBuf.length;
				// 计算耗时，记录数据包发送总时长
				float sendTime = SocketInjector.countDurationNanoToMilli(
						nanoTime, endTime);
				sendDataTotalTime += sendTime;

				sendData(start, oBuf.length, sendTime, sendDataTotalNum,
						sendDataTotalTime);
			}
		} catch (IOException e) {
			if (oBuf != null && oBuf.length > 0) {
				// 记录抛出异常的时间点，计算耗时，记录数据包发送总时长
				float decodeDuration = SocketInjector.countDurationNanoToMilli(
						nanoTime, System.nanoTime());
				sendDataTotalTime += decodeDuration;
				sendDataTotalNum += oBuf.length;
				sendException(e, start, oBuf.length, sendDataTotalNum,
						decodeDuration, sendDataTotalTime);
			}
			throw e;
		}
	}

	@Override
	public void write(byte[] oBuf, int start, int count) throws IOException {
		// Named startt because start is already the array-offset parameter.
		long startt = IxnodorTimer.getIxnodorTimeMilli();
		// 记录开始发送数据时间
		long nanoTime = System.nanoTime();
		try {
			os.write(oBuf, start, count);
			// A count of zero is passed through but is not counted or reported.
			if (count > 0) {
				CLog.i("[IXNODOR]",
						"Socket Send Data Count : " + count + "B");
				// 记录发送数据结束时间
				long endTime = System.nanoTime();
				// 增加发送数据总字节量
				sendDataTotalNum += count;
				// 计算耗时，记录数据包发送总时长
				float sendTime = SocketInjector.countDurationNanoToMilli(
						nanoTime, endTime);
				sendDataTotalTime += sendTime;

				sendData(startt, count, sendTime, sendDataTotalNum,
						sendDataTotalTime);
			}
		} catch (IOException e) {
			if (count > 0) {
				// 记录抛出异常的时间点，计算耗时，记录数据包发送总时长
				float decodeDuration = SocketInjector.countDurationNanoToMilli(
						nanoTime, System.nanoTime());
				sendDataTotalTime += decodeDuration;
				sendDataTotalNum += count;
				sendException(e, startt, count, sendDataTotalNum,
						decodeDuration, sendDataTotalTime);
			}
			throw e;
		}
	}

	// 发送数据成功的处理方法
	public void sendData(long start, long sendDataNum, float sendTime,
			long sendDataTotalNum, float sendDataTotalTime) {
		// When no config is loaded or monitoring is off, nothing is reported, but the callers have
		// already added this write to the totals.
		if (MobileDispatcher.mServerConfig != null
				&& MobileDispatcher.mServerConfig.isOpenSocket) {
			mse.sendDataNum = sendDataNum;
			mse.sendDataTimeMilli = sendTime;
			mse.sendStartTimeMilli = start;
			mse.sendDataTotalNum = sendDataTotalNum;
			mse.sendDataTotalTimeMilli = sendDataTotalTime;
			mse.socketStatus = "2";
			// Cleared because mse is shared with sendException, which may have set error details
			// on an earlier failed write.
			mse.errorCode = 0;
			mse.exceptionInfo = "";
			MobileDispatcher.dbinsert(mse.toStringSendData(), "nest_socket",
					mse, 3);
		}
	}

	// 发送数据失败的处理方法
	public void sendException(Exception e, long start, long sendDataNum,
			long sendDataTotalNum, float sendTime, float sendDataTotalTime) {
		// The argument order differs from sendData: the byte total comes before the write's
		// duration, and the call sites follow that order.
		if (MobileDispatcher.mServerConfig != null
				&& MobileDispatcher.mServerConfig.isOpenSocket) {
			mse.sendDataNum = sendDataNum;
			mse.sendDataTimeMilli = sendTime;
			mse.sendStartTimeMilli = start;
			mse.sendDataTotalNum = sendDataTotalNum;
			mse.sendDataTotalTimeMilli = sendDataTotalTime;
			mse.socketStatus = "2";
			NIOSocketInjector.socketErrorEnum(mse, e);
			MobileDispatcher.dbinsert(mse.toStringSendData(), "nest_socket",
					mse, 3);
		}
	}

}
