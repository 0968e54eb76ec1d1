/*
 * Sends requests to the SDK's server and hands each result back as a JSONObject. A shared instance
 * from getInstance runs initProtocol in its constructor, which reads AppContext's serverUrl once
 * to decide whether sendPostRequest routes to postOverHttps or postOverHttp. sendGetRequest
 * instead takes a full base URL and always casts its connection to HttpsURLConnection. On a 200
 * response the body is read line by line, joined and passed to JSONObjectInjector. On any other
 * status or a caught exception, a second JSONObjectInjector call supplies an object to which a
 * numeric code is added.
 */
package com.tencent.authsdk.request;

import android.util.Log;

import com.ixnodor.agent.app.mobile.g2.HttpInjector;
import com.ixnodor.agent.app.mobile.g2.JSONObjectInjector;
import com.tencent.authsdk.core.AppContext;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端的访问接口
 * 
 */
public class HttpRequestClient
{
	/**
	 * Created lazily by getInstance, which is synchronized so that concurrent first calls build
	 * only one; the public constructor can still create further instances.
	 */
	private static HttpRequestClient client = null;

	/**
	 * Chooses the POST transport; the initial true is always overwritten by initProtocol during
	 * construction.
	 */
	private boolean bisHttps = true;

    /**
     * 单例模式
     * 
     * @return HttpRequestClient
     */
    public static synchronized HttpRequestClient getInstance()
    {
        if (client == null)
        {
            client = new HttpRequestClient();
        }
        return client;
    }
    
    /**
     * 构造函数  
     */
    public HttpRequestClient()
    {
    	// Reads AppContext.getInstance().serverUrl immediately, so it must already be non-null; a
    	// later change to serverUrl is not seen unless initProtocol is called again.
    	this.initProtocol();
    }

    /**
     * 发送GET请求
     * 
     * @param urlstring
     *            The parameter of url.
     * @param url
     *            The url of the server.
     * @return JSONObject
     */
    public JSONObject sendGetRequest(String urlstring, String url)
    {
        String GetURL = url + "?" + urlstring;
        HttpsURLConnection connection = null;
        BufferedReader bfReader = null;
        int retCode = 0;
        JSONObject json = null;

        try
        {
            // If the returned connection is not an HttpsURLConnection, the cast throws
            // ClassCastException, which the final Exception handler turns into -827. No timeouts
            // are set here, so the connection's defaults apply.
            connection = (HttpsURLConnection) HttpInjector.openConnection(new URL(
                    GetURL));
            connection.setRequestMethod("GET");
            // When the status is not 200, retCode keeps the HTTP status, e.g. 404, and that value
            // is what ends up under "retcode" in the fallback object.
            retCode = connection.getResponseCode();
            if (retCode == 200)
            {
            	bfReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String strLine = null;
                StringBuffer backStr = new StringBuffer();
                // readLine strips line terminators, so the joined text has no newlines between
                // lines.
                while ((strLine = bfReader.readLine()) != null)
                {
                	backStr.append(strLine);
                }
                Log.e("Test", "sendGetRequest response:"+backStr.toString());
                // Returning from inside try still runs the finally block, so the reader is closed
                // and the connection disconnected on success too.
                json = JSONObjectInjector.JSONObjectInjector(backStr.toString(),"com/tencent/authsdk/e/a","a");
                return json;
            }
        }
        catch(ConnectTimeoutException e)
        {
        	e.printStackTrace();
        	// Subclasses must be caught before their supertypes (ConnectException and
        	// SocketTimeoutException before SocketException and IOException) or the code will not
        	// compile; codes here are -822, -824, -823, -825, -826, -850 for JSON, -827 for
        	// anything else.
        	retCode = -822;
        }
        catch(ConnectException  e)
        {
        	e.printStackTrace();
        	retCode = -824;
        }
        catch(SocketTimeoutException  e)
        {
        	e.printStackTrace();
        	retCode = -823;
        }
        catch(SocketException  e)
        {
        	e.printStackTrace();
        	retCode = -825;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            retCode = -826;
        }
        catch (JSONException e)
        {
        	e.printStackTrace();
            retCode = -850;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            retCode = -827;
        }
        finally
        {
            // Close failures are only printed, so they cannot replace the value being returned.
            try
            {
            	if (bfReader != null)
                {
            		bfReader.close();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if (connection != null)
            {
                connection.disconnect();
            }
        }
        
        try
        {
        	// Reached for a non-200 status or any caught exception; GET puts the code under
        	// "retcode", while both POST methods use "errorcode".
        	json = JSONObjectInjector.JSONObjectInjector("com/tencent/authsdk/e/a",
                    "a");
        	json.put("retcode", retCode);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 发送POST请求
     * 
     * @param data
     *            The data for sending to the server.
     * @param path
     *            The path of the url.
     * @param agent
     *            The user agent.
     * @return JSONObject
     */
    public JSONObject sendPostRequest(String data, String path, String agent)
    {
    	// The flag is fixed at construction, and both branches share the same signature, so
    	// callers get the same shape of result either way.
    	if(this.bisHttps)
    	{
    		return this.postOverHttps(data, path, agent);
    	}
    	else
    	{
    		return this.postOverHttp(data, path, agent);
    	}
    }
    
    /**
     * 发送HTTP POST 请求
     * 
     * @param data
     *            The data for sending to the server.
     * @param path
     *            The path of the url.
     * @param agent
     *            The user agent.
     * @return JSONObject
     */
    private JSONObject postOverHttp(String data, String path, String agent)
    {
    	int retCode = 0;
    	JSONObject json = null;
    	String strLine;
    	HttpURLConnection connection = null;
        BufferedReader bfReader = null;
 	    DataOutputStream out = null;
 	    try 
 	    {
 	    	URL url = new URL(AppContext.getInstance().serverUrl + path+".php");
 	    	connection = (HttpURLConnection)HttpInjector.openConnection(url);
 	    	connection.setRequestMethod("POST");
 	        connection.setRequestProperty("accept", "*/*");
 	        connection.setRequestProperty("user-agent", agent);
 	        connection.setRequestProperty("Connection", "Keep-Alive");
 	        connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
 	        // Only the exact, case-sensitive path "appauth" adds the signature header taken from
 	        // AppContext.
 	        if(path.equals("appauth"))
		    {
		    	StringBuffer backStr = new StringBuffer("");
		    	connection.setRequestProperty("signature",AppContext.getInstance().signature); 
		    }
 	        // Connect is limited to 5 seconds and read to 60 seconds; HttpURLConnection reports
 	        // both as SocketTimeoutException, so either timeout maps to -823 rather than -822.
 	        connection.setConnectTimeout(5000);
 	        connection.setReadTimeout(60000);
 	        connection.setDoOutput(true);  
 	        connection.setDoInput(true);
 	        connection.setUseCaches(false);
 	        connection.setInstanceFollowRedirects(true);
 	        connection.connect();
 	        // The body is sent as UTF-8 bytes; unlike the HTTPS path, no Content-Length is set,
 	        // leaving length framing to the connection.
 	        out = new DataOutputStream(connection.getOutputStream());
 	        out.write(data.getBytes("utf-8"));
 	        out.flush();
 	        out.close();
 	        retCode = connection.getResponseCode();
 	        if (retCode == 200) 
 	    	{
 	    		bfReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
 	        	StringBuffer backStr = new StringBuffer("");
 	    		while ((strLine = bfReader.readLine()) != null)
 	            {
 	    			// Re-encodes each line with the platform charset and decodes it as UTF-8,
 	    			// which leaves the text unchanged when the default is UTF-8, as on Android.
 	    			backStr.append(new String(strLine.getBytes(),"utf-8"));
 	            }
 	    		bfReader.close();
 	    		connection.disconnect();
 	    		// Unparseable text raises JSONException, mapped to -850; this path passes "c" to
 	    		// JSONObjectInjector both here and in its fallback.
 	    		return JSONObjectInjector.JSONObjectInjector(backStr.toString(),
                        "com/tencent/authsdk/e/a", "c");
 	    	} 
 	    }
 	    catch(MalformedURLException e)
        {
 	    	// Same mapping as GET plus -820 for a malformed URL and -821 for
 	    	// ClientProtocolException; no stack traces are printed on this path.
 	    	retCode = -820;
        }
 	    catch(ClientProtocolException e)
        {
 	    	retCode = -821;
        }
 	    catch(ConnectTimeoutException e)
        {
        	retCode = -822;
        }
        catch(ConnectException  e)
        {
        	retCode = -824;
        }
        catch(SocketTimeoutException  e)
        {
        	retCode = -823;
        }
        catch(SocketException  e)
        {
        	retCode = -825;
        }
        catch (IOException e)
        {
            retCode = -826;
        }
        catch (JSONException e)
        {
            retCode = -850;
        }
        catch (Exception e)
        {
            retCode = -827;
        }
        finally
        {
            try
            {
            	if (out != null)
                {
            		out.close();
                }
            	if (bfReader != null)
                {
                	bfReader.close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            if (connection != null)
            {
                connection.disconnect();
            }
        }
        
        try
        {
        	// Any status other than 200 is stored as-is, e.g. 500 becomes "errorcode": 500.
        	json = JSONObjectInjector.JSONObjectInjector("com/tencent/authsdk/e/a",
                    "c");
        	json.put("errorcode", retCode);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }
    
    /**
     * 发送HTTPS POST 请求
     * 
     * @param data
     *            The data for sending to the server.
     * @param path
     *            The path of the url.
     * @param agent
     *            The user agent.
     * @return JSONObject
     */
    private JSONObject postOverHttps(String data, String path, String agent)
    {
    	int retCode = 0;
    	JSONObject json = null;
    	String strLine;
    	HttpsURLConnection connection = null;
        BufferedReader bfReader = null;
 	    DataOutputStream out = null;
 	    try 
 	    {
 	    	URL url = new URL(AppContext.getInstance().serverUrl + path+".php");
 	    	connection = (HttpsURLConnection)HttpInjector.openConnection(url);
 	    	connection.setRequestMethod("POST");
 	        connection.setRequestProperty("accept", "*/*");
 	        connection.setRequestProperty("user-agent", agent);
 	        connection.setRequestProperty("Connection", "Keep-Alive");
 	        if(path.equals("appauth"))
		    {
		    	connection.setRequestProperty("signature",AppContext.getInstance().signature); 
		    }
 					 	       
 	        // Same limits as the HTTP path: 5 seconds to connect, 60 seconds to read.
 	        connection.setConnectTimeout(5000);
 	        connection.setReadTimeout(60000);
 	        connection.setDoOutput(true);  
 	        connection.setDoInput(true);
 	        connection.setUseCaches(false);
 	        connection.setInstanceFollowRedirects(true);
 	        connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
 	        // The body is encoded once so the Content-Length header matches the bytes written,
 	        // e.g. "a=é" is 3 characters but 4 UTF-8 bytes.
 	        byte[] bytes = data.getBytes("utf-8");
 	        connection.setRequestProperty("Content-Length", String.valueOf(bytes.length));
 	        connection.connect();
 	        out = new DataOutputStream(connection.getOutputStream());
 	        out.write(bytes);
 	        out.flush();
 	        out.close();
 	        retCode = connection.getResponseCode();
 	        if (retCode == 200) 
 	    	{
 	        	bfReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
 	        	StringBuffer backStr = new StringBuffer("");
 	    		while ((strLine = bfReader.readLine()) != null)
 	            {
 	    			backStr.append(new String(strLine.getBytes(),"utf-8"));
 	            }
 	    		bfReader.close();
 	    		connection.disconnect();
 	    		Log.e("Test", "response:" + backStr.toString());
 	    		// The HTTPS path passes "b" to JSONObjectInjector for both the parsed response and
 	    		// its fallback.
 	    		return JSONObjectInjector.JSONObjectInjector(backStr.toString(),
                       "com/tencent/authsdk/e/a", "b");
 	    	} 
 	    }
 	    catch(MalformedURLException e)
        {
 	    	e.printStackTrace();
 	    	retCode = -820;
        }
 	    catch(ClientProtocolException e)
        {
 	    	e.printStackTrace();
 	    	retCode = -821;
        }
        catch(ConnectTimeoutException e)
        {
        	e.printStackTrace();
        	retCode = -822;
        }
        catch(ConnectException  e)
        {
        	e.printStackTrace();
        	retCode = -824;
        }
        catch(SocketTimeoutException  e)
        {
        	e.printStackTrace();
        	retCode = -823;
        }
        catch(SSLException e)
        {
            e.printStackTrace();
            // SSLException is an IOException subclass, so it must come before the IOException
            // handler; it shares -824 with a refused connection, so the code alone cannot tell the
            // two apart.
            retCode = -824;
        }
        catch(SocketException  e)
        {
        	e.printStackTrace();
        	retCode = -825;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            retCode = -826;
        }
        catch (JSONException e)
        {
        	e.printStackTrace();
            retCode = -850;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            retCode = -827;
        }
        finally
        {
            try
            {
            	if (out != null)
                {
            		out.close();
                }
            	if (bfReader != null)
                {
                	bfReader.close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            if (connection != null)
            {
                connection.disconnect();
            }
        }
        
        try
        {
        	json = JSONObjectInjector.JSONObjectInjector("com/tencent/authsdk/e/a",
                    "b");
        	// Every caught exception and every non-200 status end here with the code under
        	// "errorcode".
        	json.put("errorcode", retCode);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }
    
    /**
     * 根据服务器地址初始化协议
     */
    public void initProtocol()
    {
        if (AppContext.getInstance().serverUrl.contains("https:"))
        {
            this.bisHttps = true;
        }
        else
        {
            this.bisHttps = false;
        }
        
    }
}
