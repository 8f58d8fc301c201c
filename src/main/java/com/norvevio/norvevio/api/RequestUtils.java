/*
 * Sends HTTP GET and POST requests to paths under one service root and returns the response body
 * as text. Each public method builds a connection, writes a body if there is one, reads the reply
 * through doResponse, then disconnects in a finally block. Any reply other than 200 becomes a
 * WalletException wrapping a Result with the HTTP code and reason. A single static session cookie
 * is shared by all calls: doResponse stores it from a successful reply, and buildConnection sends
 * it on later requests, so a request only carries the session once an earlier one has set it.
 */
package com.norvevio.norvevio.api;

import com.norvevio.norvevio.utils.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * Http 请求工具类
 */
public class RequestUtils {

    public static final String TAG = "RequestUtils";
    public static final String CONTENT_TYPE = "application/json";
    public static final String CONTENT_SEND_PICTURE_TYPE = "multipart/form-data";
    public static final String LANGUAGE = "utf-8";
    public static final String USER_AGENT = "guqianbao-android";
    public static final String CONNECTION = "keep-alive";
    public static final String ACCEPT = "*/*";
    public static final String REQUEST_GET = "GET";
    public static final String REQUEST_POST = "POST";
    /**
     * 60 * 1000 = 60000 ms, so both builders wait up to 60 seconds to connect and 60 seconds for
     * each read.
     */
    public static final int CONNECT_TIME_OUT_NORMAL = 60 * 1000;
    public static final int READ_TIME_OUT_NORMAL = 60 * 1000;
    /**
     * The two pieces of a multipart delimiter line: "--" + boundary + CRLF opens a part, and "--"
     * + boundary + "--" + CRLF ends the form.
     */
    private static final String PREFIX = "--";
    private static final String LINE_END = "\r\n";
    /**
     * Starts empty, so until a response sets it, requests send a Cookie header with an empty
     * value.
     */
    private static String JSESSIONID = "";
    /**
     * The service root; the system property wallet.service.root points it at another server (the
     * stand-in). The news lists read their root the same way, from wallet.news.root.
     */
    public static final String SERVICE_ROOT = System.getProperty("wallet.service.root",
            "https://api.wallet-service.example/javaservice/");

    /**
     * The argument is the fallback, returned when the property is not set.
     */
    public static String newsRoot(String root) {
        return System.getProperty("wallet.news.root", root);
    }

    /**
     * url is a path that buildConnection appends to SERVICE_ROOT, not a full address.
     */
    public static String get(String url) throws IOException, WalletException {
        HttpURLConnection con = null;
        try {
            Log.d(TAG, "GET,URL:" + url);

            con = buildConnection(url, REQUEST_GET, null);
            return doResponse(con, LANGUAGE);
        } finally {
            // Runs on success and on exception alike; con is still null if buildConnection threw,
            // and closeConnect ignores null.
            closeConnect(con);
        }
    }

    /**
     * The caller's headers are set after the defaults, so a key such as Content-Type replaces the
     * default value.
     */
    public static String get(String url, Map<String, String> headers)
            throws IOException, WalletException {
        HttpURLConnection con = null;
        try {
            Log.d(TAG, "GET,URL:" + url);

            con = buildConnection(url, REQUEST_GET, headers);
            return doResponse(con, LANGUAGE);
        } finally {
            closeConnect(con);
        }
    }

    public static String post(String url, String data) throws IOException,
            WalletException {
        HttpURLConnection con = null;
        try {
            // data is appended to the query string and also written as the body; for example, url
            // "user/login" with data "a=1" connects to SERVICE_ROOT + "user/login?a=1" and sends
            // "a=1".
            String tmpUrl = url + "?" + data;
            Log.d(TAG, "POST URL:" + tmpUrl + " DATA:" + data);

            con = buildConnection(tmpUrl, REQUEST_POST, null);
            sendData(con, data, LANGUAGE);
            return doResponse(con, LANGUAGE);
        } finally {
            closeConnect(con);
        }
    }

    public static String post(String url, String data,
                              Map<String, String> headers) throws IOException, WalletException {
        HttpURLConnection con = null;
        try {
            // Unlike the two-argument post, data is not added to the URL here; it goes only into
            // the body.
            Log.d(TAG, "POST,,URL:" + url + "  DATA:" + data);

            con = buildConnection(url, REQUEST_POST, headers);
            sendData(con, data, LANGUAGE);
            String response = doResponse(con, LANGUAGE);
            Log.e(TAG, "result:" + response);
            return response;
        } finally {
            closeConnect(con);
        }
    }

    /**
     * 产生POST请求，并支持上传图片
     *
     * @param url  请求 的url
     * @param data 所带的参数
     * @param file 需要上传的文件
     */
    public static String post(String url, String data, File file)
            throws IOException, WalletException {
        HttpURLConnection con = null;
        try {
            // In the upload variant, data travels only in the query string; the body holds just
            // the file part.
            String tmpUrl = url + "?" + data;
            Log.e(TAG, "POST URL:" + tmpUrl + " DATA:" + data);
            // multipart 分隔符
            String boundary = UUID.randomUUID().toString();

            // The same boundary must reach both calls: the connection's Content-Type header
            // declares it, and sendData writes it as the part delimiter.
            con = buildConnectionToSendAvatar(tmpUrl, REQUEST_POST, boundary);

            // When file is null, sendData writes nothing, and doResponse still sends the POST with
            // an empty body.
            sendData(con, file, boundary);
            return doResponse(con, LANGUAGE);

        } finally {
            closeConnect(con);
        }
    }

    private static HttpURLConnection buildConnection(String url, String reqMethod,
                                                     Map<String, String> headers) throws IOException {
        HttpURLConnection con = null;
        // The path is joined to the root by plain concatenation, so "news/list" becomes
        // SERVICE_ROOT + "news/list".
        String tmpUrl = SERVICE_ROOT + url;
        Log.d(TAG, "url:" + tmpUrl);

        con = (HttpURLConnection) (new URL(tmpUrl).openConnection());
        con.setConnectTimeout(CONNECT_TIME_OUT_NORMAL);
        con.setReadTimeout(READ_TIME_OUT_NORMAL);
        con.setRequestMethod(reqMethod);
        con.setRequestProperty("Content-Type", CONTENT_TYPE);
        con.setRequestProperty("accept", ACCEPT);
        con.setRequestProperty("User-Agent", USER_AGENT);
        //添加 Cookie 解决部分手机 Session 会失效
        con.setRequestProperty("Cookie", JSESSIONID);

        // Applied last, so a caller-supplied header overrides any default, including Cookie; both
        // return paths hand back the same connection.
        if (headers != null) {
            Iterator<String> keys = headers.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                con.setRequestProperty(key, headers.get(key));
            }
            return con;
        }
        return con;
    }

    private static void sendData(HttpURLConnection con, String data,
                                 String encoding) throws IOException {
        // setDoOutput must be set before getOutputStream is called.
        con.setDoOutput(true);
        con.setDoInput(true);
        PrintWriter pw = new PrintWriter(new OutputStreamWriter(
                con.getOutputStream(), encoding));
        pw.print(data);
        pw.flush();
        // Closing the writer closes the connection's output stream, which ends the body before
        // doResponse asks for the response code.
        pw.close();
    }

    /**
     * The third parameter receives the multipart boundary, not a content type. It writes one part
     * named img: a delimiter line, the disposition and content-type headers, a blank line, the raw
     * file bytes, then a CRLF and the closing delimiter.
     */
    private static void sendData(HttpURLConnection con, File file, String contentType)
            throws IOException {
        if (file != null) {
            con.setDoOutput(true);
            OutputStream os = con.getOutputStream();
            DataOutputStream ds = new DataOutputStream(os);
            StringBuilder mBuilder = new StringBuilder();

            mBuilder.append(PREFIX);
            // begin line of post head
            mBuilder.append(contentType);
            mBuilder.append(LINE_END); //换行
            Log.d(TAG, "file.getName():" + file.getName());
            mBuilder.append("Content-Disposition: form-data; name=\"img\"; filename=\"" + file.getName() + "\"")
                    .append(LINE_END);
            mBuilder.append("Content-Type: " + "application/octet-stream; charset=" + LANGUAGE).append(LINE_END);
            mBuilder.append(LINE_END);
            // getBytes() uses the platform default charset, so the header bytes, including the
            // file name, follow that charset.
            ds.write(mBuilder.toString().getBytes());
            // 发送图片数据
            InputStream input = new FileInputStream(file);
            try {
                Log.d(TAG, "file.available():" + input.available());

                // Copies the file in chunks of up to 1024 bytes; each shorter read is printed, so
                // a 2500-byte file usually prints "len--452" for its last chunk.
                byte[] buffer = new byte[1024];
                int len = -1;
                // read file data to buffer
                while ((len = input.read(buffer)) != -1) {
                    ds.write(buffer, 0, len);
                    if (len != 1024) {
                        System.out.println("len--" + len);
                    }
                }
            } finally {
                // The file stream is closed even when a write to the connection fails.
                input.close();
            }
            // new line before last boundary
            ds.write(LINE_END.getBytes());
            // end of multi-part form data
            ds.write((PREFIX + contentType + PREFIX + LINE_END).getBytes());
            ds.flush();
            // Closing the data stream finishes the request body before the response is read.
            ds.close();
        }
    }

    private static String doResponse(HttpURLConnection con, String encoding)
            throws IOException, WalletException {
        StringBuilder result = new StringBuilder();
        // getResponseCode sends the request if it has not gone yet and blocks until the status
        // arrives.
        int responseCode = con.getResponseCode();
        Log.d(TAG, "responseCode:" + responseCode);
        System.out.println("responseCode ... " + responseCode);
        if (responseCode != HttpURLConnection.HTTP_OK) {
            // For example, a 404 reply throws with rescode "404", the value of
            // Result.NET_ERROR_404.
            throw new WalletException(new Result(
                    String.valueOf(responseCode), con.getResponseMessage()));
        }
        //解决 可能出现的  Session 会失效问题
        setSessionId(con);
        // The session cookie is captured only on a 200 reply, because every other code has already
        // thrown.
        InputStream is = con.getInputStream();
        BufferedReader bd = new BufferedReader(new InputStreamReader(is,
                encoding));
        String line = null;
        while ((line = bd.readLine()) != null) {
            // Lines are joined with "\n" only between them, so the final line ending is dropped
            // and CRLF becomes "\n": the body "a\r\nb\n" returns "a\nb".
            if (result.length() > 0) {
                result.append("\n");
            }
            result.append(line);
        }
        is.close();
        bd.close();

        Log.d(TAG, "RESPONSE : " + result.toString());
        return result.toString();
    }

    private static void closeConnect(HttpURLConnection con) {
        if (con != null) {
            con.disconnect();
        }
    }

    /**
     * Reads one Set-Cookie value and, if it mentions JSESSIONID, keeps the text before the first
     * semicolon: "JSESSIONID=abc; Path=/" stores "JSESSIONID=abc". When the value has no semicolon
     * it is kept whole. When JSESSIONID is absent, the stored value stays unchanged. The kept text
     * is the session pair only when that pair comes first.
     */
    private static void setSessionId(HttpURLConnection con) {

        String cookieVal = con.getHeaderField("Set-Cookie");

        if (cookieVal != null && cookieVal.contains("JSESSIONID")) {
            int end = cookieVal.indexOf(";");
            JSESSIONID = end >= 0 ? cookieVal.substring(0, end) : cookieVal;
        }
        return;

    }

    /**
     * 连接 建立
     *
     * @param url
     * @param reqMethod
     * @param boundary multipart 分隔符
     */
    private static HttpURLConnection buildConnectionToSendAvatar(
            String url, String reqMethod, String boundary) throws IOException {
        // Unlike buildConnection, this sets no Cookie, User-Agent or accept header, so uploads do
        // not carry the stored session. Content-Type ends up as "multipart/form-data;boundary="
        // followed by the UUID.
        String tmpUrl = SERVICE_ROOT + url;
        Log.d(TAG, "url:" + tmpUrl);
        HttpURLConnection con = (HttpURLConnection) (new URL(tmpUrl).openConnection());
        con.setConnectTimeout(CONNECT_TIME_OUT_NORMAL);
        con.setReadTimeout(READ_TIME_OUT_NORMAL);
        con.setRequestMethod(reqMethod);
        con.setRequestProperty("connection", CONNECTION);
        con.setRequestProperty("Charset", LANGUAGE);
        con.setRequestProperty("Content-Type", CONTENT_SEND_PICTURE_TYPE + ";boundary=" + boundary);

        return con;
    }

}
