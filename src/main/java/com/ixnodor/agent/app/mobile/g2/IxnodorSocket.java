/*
 * Subclasses java.net.Socket so that connect and close are timed and reported as socket events,
 * and so that the streams it hands out are wrapped for per-write reporting. Each socket owns one
 * MSocketEvent, created empty in every constructor. A successful connect fills it with local and
 * remote address and port, a DNS duration from SocketInjector and the connect timing, marks it
 * with status 1 and queues it through MobileDispatcher.dbinsert. close reuses the same event with
 * status 4 and an end time. getOutputStream and getInputStream copy the socket id and addresses
 * from that event at call time, and every other Socket override only delegates.
 */
package com.ixnodor.agent.app.mobile.g2;

import com.ixnodor.agent.app.mobile.events.MSocketEvent;
import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.ixnodor.agent.app.util.IxnodorTimer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.net.UnknownHostException;
import java.nio.channels.SocketChannel;

public class IxnodorSocket extends Socket {
	/**
	 * Stays empty until a reported successful connect assigns it; a failed connect sets mse.sockID
	 * but leaves this field unchanged.
	 */
	private String socketid = "";
	private String className = "";
	private String methodName = "";
	/**
	 * Wall-clock start and connect duration in milliseconds, written by connect, by the two
	 * setters or by SocketConnect(long, float), and read by SocketConnect().
	 */
	private long startConnectTime = 0;
	private float mConnectDurationTime = 0;
	private MSocketEvent mse = null;

	// 通过默认的无参构造函数创建一个未连接的套接字
	public IxnodorSocket() {
		// 创建未连接时的事件采集对象
		mse = initMSocketEvent(null);
	}

	// 通过指定地址及端口的方法创建一个套接字且连接到指定地址上
	public IxnodorSocket(String dstName, int dstPort)
			throws UnknownHostException, IOException {
		// mse is created only after the superclass constructor, which already connects to
		// dstName:dstPort, has returned.
		super(dstName, dstPort);
		// 创建未连接时的事件采集对象
		mse = initMSocketEvent(null);
	}

	// 通过指定地址、端口、本地地址、本地端口的方法创建一个指定地址及端口的套接字，并绑定到本地地址
	public IxnodorSocket(String dstName, int dstPort, InetAddress localAddress, int localPort)
			throws IOException {
		super(dstName, dstPort, localAddress, localPort);
		// 创建未连接时的事件采集对象
		mse = initMSocketEvent(null);
	}

	// 通过指定地址、端口的方法创建一个套接字，且使用流标志stream指定传输类型（流模式或用户数据报模式）
	@Deprecated
	public IxnodorSocket(String dstName, int dstPort, boolean stream)
			throws IOException {
		super(dstName, dstPort, stream);
		// 创建未连接时的事件采集对象
		mse = initMSocketEvent(null);
	}

	// 通过指定地址、端口的方法创建一个套接字
	public IxnodorSocket(InetAddress dstAddress, int dstPort)
			throws IOException {
		super(dstAddress, dstPort);
		// 创建未连接时的事件采集对象
		mse = initMSocketEvent(null);
	}

	// 通过指定地址、端口、本地地址、本地端口的方法创建一个指定地址及端口的套接字，并绑定到本地地址
	public IxnodorSocket(InetAddress dstAddress, int dstPort,
			InetAddress localAddress, int localPort) throws IOException {
		super(dstAddress, dstPort, localAddress, localPort);
		// 创建未连接时的事件采集对象
		mse = initMSocketEvent(null);
	}

	// 通过指定地址、端口的方法创建一个套接字，且使用流标志stream指定传输类型（流模式或用户数据报模式）
	@Deprecated
	public IxnodorSocket(InetAddress dstAddress, int dstPort, boolean stream)
			throws IOException {
		super(dstAddress, dstPort, stream);
		// 创建未连接时的事件采集对象
		mse = initMSocketEvent(null);
	}

	// 创建一个使用代理的套接字
	public IxnodorSocket(Proxy proxy) {
		super(proxy);
		// 创建未连接时的事件采集对象
		mse = initMSocketEvent(null);
	}

	/**
	 * Lets subclasses supply their own SocketImpl; like the other constructors, it starts with a
	 * blank event.
	 */
	protected IxnodorSocket(SocketImpl impl) throws SocketException {
		super(impl);
		// 创建未连接时的事件采集对象
		mse = initMSocketEvent(null);
	}

	// 连接到指定地址
	@Override
	public void connect(SocketAddress remoteAddr) throws IOException {
		// The duration must be stored in mConnectDurationTime before SocketConnect() runs, because
		// that method reads the fields and takes no arguments.
		startConnectTime = IxnodorTimer.getIxnodorTimeMilli();
		long nanoTime = System.nanoTime();
		try {
			super.connect(remoteAddr);
			// 计算连接时长
			mConnectDurationTime = SocketInjector
					.countDurationNanoToMilli(nanoTime, System.nanoTime());
			SocketConnect();
		} catch (IOException e) {
			// The failure duration is passed as an argument instead of being stored. Any error
			// while reporting is caught inside SocketConnectException, so the original IOException
			// is the one rethrown.
			SocketConnectException(remoteAddr, e, SocketInjector
					.countDurationNanoToMilli(nanoTime, System.nanoTime()));
			throw e;
		}
	}

	// 连接到指定地址，超时时间为传入的timeout指定的时间。
	@Override
	public void connect(SocketAddress remoteAddr, int timeout)
			throws IOException {
		// Same flow as connect(SocketAddress). The timeout goes unchanged to Socket.connect, which
		// throws SocketTimeoutException when it expires, so a timed-out connect is reported
		// through the failure path.
		startConnectTime = IxnodorTimer.getIxnodorTimeMilli();
		long nanoTime = System.nanoTime();
		try {
			super.connect(remoteAddr, timeout);
			// 计算连接时长
			mConnectDurationTime = SocketInjector
					.countDurationNanoToMilli(nanoTime, System.nanoTime());
			SocketConnect();
		} catch (IOException e) {
			SocketConnectException(remoteAddr, e, SocketInjector
					.countDurationNanoToMilli(nanoTime, System.nanoTime()));
			throw e;
		}
	}

	// 关闭套接字
	@Override
	public synchronized void close() throws IOException {
		try {
			// Reports status 4 after super.close succeeds, or adds the error to the same event and
			// rethrows. Nothing checks isClosed, so each further close call reports again while
			// monitoring is on.
			super.close();
			SocketClose(mse, false, null);
		} catch (IOException e) {
			SocketClose(mse, true, e);
			throw e;
		}
	}

	// 返回套接字的远程地址
	@Override
	public InetAddress getInetAddress() {
		// 直接返回套接字的远程地址，无额外操作
		return super.getInetAddress();
	}

	// 返回一个将数据发送到该套接字的输出流
	@Override
	public OutputStream getOutputStream() throws IOException {
		// 返回一个输出流CloudwiseOutputStream
		IxnodorOutputStream output = new IxnodorOutputStream(
				super.getOutputStream(), socketid, mse.clientIP,
				mse.serverIP, mse.serverPort);
		// Every call makes a new wrapper, so byte totals are kept per returned stream, not per
		// socket. The id and addresses are copied now, so a stream fetched before a reported
		// connect carries the empty defaults.
		return output;
	}

	// 返回一个从该套接字接收数据的输入流
	@Override
	public InputStream getInputStream() throws IOException {
		// 返回一个输入流CloudwiseInputStream
		IxnodorInputStream input = new IxnodorInputStream(
				super.getInputStream(), socketid, mse.clientIP,
				mse.serverIP, mse.serverPort);
		// Same per-call wrapping and copying for the receive side, using IxnodorInputStream.
		return input;
	}

	// 测试SO_KEEPALIVE是否已经启用
	@Override
	public boolean getKeepAlive() throws SocketException {
		// This and the other option and state overrides below add no reporting, so they behave
		// exactly as in Socket.
		return super.getKeepAlive();
	}

	// 获取套接字绑定到的本地地址。
	@Override
	public InetAddress getLocalAddress() {
		return super.getLocalAddress();
	}

	// 返回套接字的本地端口
	@Override
	public int getLocalPort() {
		return super.getLocalPort();
	}

	// 返回此套接字连接到的远程端口
	@Override
	public int getPort() {
		return super.getPort();
	}

	// 获得SO_LINGER的设置
	@Override
	public int getSoLinger() throws SocketException {
		return super.getSoLinger();
	}

	// 获得此套接字low-level的接收缓冲区的大小
	@Override
	public synchronized int getReceiveBufferSize() throws SocketException {
		return super.getReceiveBufferSize();
	}

	// 为此套接字获取发送缓冲区大小
	@Override
	public synchronized int getSendBufferSize() throws SocketException {
		return super.getSendBufferSize();
	}

	// 获取SO_TIMEOUT使用超时值
	@Override
	public synchronized int getSoTimeout() throws SocketException {
		return super.getSoTimeout();
	}

	// 测试TCP_NODELAY是否已经使用
	@Override
	public boolean getTcpNoDelay() throws SocketException {
		return super.getTcpNoDelay();
	}

	// 打开/关闭SO_KEEPALIVE
	@Override
	public void setKeepAlive(boolean keepAlive) throws SocketException {
		// 打开/关闭SO_KEEPALIVE，无额外操作
		super.setKeepAlive(keepAlive);
	}

	// 此套接字中的输出流缓冲区的大小设置为指定的大小。
	@Override
	public synchronized void setSendBufferSize(int size) throws SocketException {
		super.setSendBufferSize(size);
	}

	// 以给定大小设置此套接字low-level接收缓冲区的大小
	@Override
	public synchronized void setReceiveBufferSize(int size)
			throws SocketException {
		super.setReceiveBufferSize(size);
	}

	// 启用/禁用 SO_LINGER和一个超时值
	@Override
	public void setSoLinger(boolean on, int timeout) throws SocketException {
		super.setSoLinger(on, timeout);
	}

	// 启用/禁用SO_TIMEOUT，以毫秒为单位
	@Override
	public synchronized void setSoTimeout(int timeout) throws SocketException {
		super.setSoTimeout(timeout);
	}

	// 启用/禁用TCP_NODELAY（开启/关闭Nagle算法）
	@Override
	public void setTcpNoDelay(boolean on) throws SocketException {
		super.setTcpNoDelay(on);
	}

	// 将此套接字转换为字符串。
	@Override
	public String toString() {
		return super.toString();
	}

	// 此套接字的输入流置于“流的末尾”（end-of-stream）状态。
	@Override
	public void shutdownInput() throws IOException {
		super.shutdownInput();
	}

	// 禁用此套接字的输出流。
	@Override
	public void shutdownOutput() throws IOException {
		super.shutdownOutput();
	}

	// 返回此套接字绑定到的端点的地址，如果它是未绑定的，则返回null。
	@Override
	public SocketAddress getLocalSocketAddress() {
		return super.getLocalSocketAddress();
	}

	// 返回此套接字连接到的端点的地址，如果其为未连接，则返回null。
	@Override
	public SocketAddress getRemoteSocketAddress() {
		// 直接返回此套接字连接到的端点的地址，无额外操作
		return super.getRemoteSocketAddress();
	}

	// 返回套接字是否绑定到本地地址
	@Override
	public boolean isBound() {
		return super.isBound();
	}

	// 返回套接字的连接状态
	@Override
	public boolean isConnected() {
		return super.isConnected();
	}

	/**
	 * Only connect, close and the two stream getters differ from Socket; the remaining overrides
	 * down to setPerformancePreferences delegate.
	 */
	@Override
	// 返回套接字是否已关闭
	public boolean isClosed() {
		return super.isClosed();
	}

	@Override
	// 将套接字绑定到本地地址
	public void bind(SocketAddress localAddr) throws IOException {
		super.bind(localAddr);
	}

	@Override
	// 判断套接字的输入流是否已关闭
	public boolean isInputShutdown() {
		return super.isInputShutdown();
	}

	@Override
	// 判断套接字的输出流是否已关闭
	public boolean isOutputShutdown() {
		return super.isOutputShutdown();
	}

	@Override
	// 启用/禁用SO_REUSEADDR套接字选项。
	public void setReuseAddress(boolean reuse) throws SocketException {
		super.setReuseAddress(reuse);
	}

	@Override
	// 测试SO_REUSEADDR是否启用
	public boolean getReuseAddress() throws SocketException {
		return super.getReuseAddress();
	}

	@Override
	// 启用/禁用 SO_OOBINLINE (紧急数据接收的模式)
	public void setOOBInline(boolean oobinline) throws SocketException {
		super.setOOBInline(oobinline);
	}

	@Override
	// 测试SO_OOBINLINE是否已经启用
	public boolean getOOBInline() throws SocketException {
		return super.getOOBInline();
	}

	@Override
	// 为这个套接字设置IP头的流量类别（或者服务类别）字段
	public void setTrafficClass(int tc) throws SocketException {
		super.setTrafficClass(tc);
	}

	@Override
	// 获取这个套接字的IP头的流量类别（或服务类别）字段
	public int getTrafficClass() throws SocketException {
		return super.getTrafficClass();
	}

	@Override
	// 发送一个字节的紧急数据在这个套接字
	public void sendUrgentData(int value) throws IOException {
		super.sendUrgentData(value);
	}

	@Override
	// 返回与此套接字相关联的SocketChannel
	public SocketChannel getChannel() {
		// Delegates only; data moved through a returned channel bypasses IxnodorOutputStream and
		// IxnodorInputStream.
		return super.getChannel();
	}

	@Override
	// 设置此套接字的性能首选项：连接时间、延迟、带宽三者的相对重要性
	public void setPerformancePreferences(int connectionTime, int latency,
			int bandwidth) {
		super.setPerformancePreferences(connectionTime, latency, bandwidth);
	}

	/**
	 * For callers that time the connect themselves; set this before calling SocketConnect(), which
	 * reads the field.
	 */
	public void setStartConnectTime(long start) {
		this.startConnectTime = start;
	}

	public void setConnectDurationTime(float connectDuration) {
		this.mConnectDurationTime = connectDuration;
	}

	// 连接成功
	public void SocketConnect() {
		// Uses the fields filled by connect or by the setters, so calling it before either reports
		// a zero start and a zero duration.
		SocketConnect(this.mse, this.className, this.methodName,
				this.startConnectTime, this.mConnectDurationTime);
	}

	// 连接失败
	public void SocketConnectException(SocketAddress socketAddress,
			Exception e, float mConnectDurationTime) {
		try {
			if (MobileDispatcher.mServerConfig != null) {
				if (MobileDispatcher.mServerConfig.isOpenSocket) {
					// The casts assume an InetSocketAddress. Another SocketAddress type, or an
					// unresolved address whose getAddress() returns null, throws inside the try
					// and is only printed.
					mse.sockID = SocketInjector
							.initSocketID(((InetSocketAddress) socketAddress)
									.getAddress().getHostAddress());
					mse.className = "";
					mse.methodName = "";
					mse.clientIP = "";
					mse.clientPort = 0;
					mse.serverIP = ((InetSocketAddress) socketAddress)
							.getAddress().getHostAddress();
					mse.serverPort = ((InetSocketAddress) socketAddress)
							.getPort();
					// Unlike the success path, the start time here is the moment of reporting
					// rather than startConnectTime, and the DNS time is reported as 0.
					mse.startConnectTimeMilli = IxnodorTimer
							.getIxnodorTimeMilli();
					mse.socketStatus = "1";
					mse.mDNSTimeMilli = 0;
					mse.mConnectDurationTimeMilli = mConnectDurationTime;
					// Error fields are reset before socketErrorEnum because mse may still hold the
					// result of an earlier report.
					mse.errorCode = 0;
					mse.exceptionInfo = "";
					NIOSocketInjector.socketErrorEnum(mse, e);
					MobileDispatcher.dbinsert(mse.toStringConnecting(),
							"nest_socket", mse, 1);
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	// 连接成功，使用传入的连接开始时间和连接时长
	public void SocketConnect(long startConnectTime, float mConnectDurationTime) {
		// Stores the given timing in the fields first, so later reads of those fields agree with
		// what was reported.
		this.startConnectTime = startConnectTime;
		this.mConnectDurationTime = mConnectDurationTime;
		SocketConnect(this.mse, this.className, this.methodName,
				this.startConnectTime, this.mConnectDurationTime);
	}

	public void SocketConnect(MSocketEvent mse, String className,
			String methodName, long startConnectTime,
			float mConnectDurationTime) {
		try {
			if (MobileDispatcher.mServerConfig != null) {
				if (MobileDispatcher.mServerConfig.isOpenSocket) {
					// The chained assignment sets both the event id and this socket's socketid,
					// which the stream getters later pass to their wrappers; on an unconnected
					// socket getInetAddress() is null and the exception is caught below.
					mse.sockID = this.socketid = SocketInjector
							.initSocketID(this.getInetAddress()
									.getHostAddress());
					// The className and methodName arguments do not reach the event; both names
					// are always reported as empty strings.
					mse.className = "";
					mse.methodName = "";
					mse.clientIP = this.getLocalAddress().getHostAddress();
					mse.clientPort = this.getLocalPort();
					mse.serverIP = this.getInetAddress().getHostAddress();
					mse.serverPort = this.getPort();
					mse.socketStatus = "1";
					// The DNS duration comes from SocketInjector, keyed by the remote InetAddress.
					mse.mDNSTimeMilli = SocketInjector
							.getDuration(SocketInjector
									.getKey(this.getInetAddress()));
					mse.startConnectTimeMilli = startConnectTime;
					mse.mConnectDurationTimeMilli = mConnectDurationTime;
					mse.errorCode = 0;
					mse.exceptionInfo = "";
					MobileDispatcher.dbinsert(mse.toStringConnecting(),
							"nest_socket", mse, 1);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 关闭套接字
	public void SocketClose(MSocketEvent mse, boolean isException, Exception e) {
		try {
			if (MobileDispatcher.mServerConfig != null) {
				if (MobileDispatcher.mServerConfig.isOpenSocket) {
					// Only status, end time and error fields change, so the close event keeps the
					// address, id and connect timing from the connect report.
					mse.socketStatus = "4";
					mse.endConnectTimeMilli = IxnodorTimer
							.getIxnodorTimeMilli();
					// Reset first so that a clean close after an earlier failed report does not
					// repeat that error.
					mse.errorCode = 0;
					mse.exceptionInfo = "";
					if (isException) {
						NIOSocketInjector.socketErrorEnum(mse, e);
					}
					MobileDispatcher.dbinsert(mse.toStringDisconnected(),
							"nest_socket", mse, 4);
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * The argument is ignored and a fresh, empty event is always returned; every constructor
	 * passes null.
	 */
	public MSocketEvent initMSocketEvent(MSocketEvent mse) {
		mse = new MSocketEvent();
		return mse;
	}
}
