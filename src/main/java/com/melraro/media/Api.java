/*
 * Builds XML request documents for a media device or platform channel, sends them through a
 * Channel and turns the XML replies into stream endpoints, tokens, file lists and passwords. Every
 * request starts from GenerateCommonRoot, which makes an M element holding a C element; callers
 * add Res, Param and sometimes OSets nodes, and RequestCommonResp serialises the whole owner
 * document no matter which element it is handed. ParseCommonResponse then checks SPError, Error
 * and OptID and swaps the request element for the reply's Param element. The public methods return
 * E_OK on success, a response error code, -2 on an OptID mismatch or -1 on local failure.
 */
package com.melraro.media;

import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.melraro.media.bean.CSSVodFileInfo;
import com.melraro.media.bean.ResInfo;
import com.melraro.media.bean.StreamInfo;
import com.melraro.media.bean.TokenPair;
import com.melraro.media.bean.VodFileFilter;
import com.melraro.media.bean.VodFileInfo;
import com.melraro.media.util.MD5;
import com.melraro.media.util.UploadFile;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class Api {

    /**
     * Shared result code: zero means success, both from the channel and from the Error and SPError
     * attributes of a reply.
     */
    public static final int E_OK = 0;
    public static final int E_WOULDBLOCK = E_OK + 1;


    /**
     * Returns the inner C element rather than the M root, so callers reach the root with
     * getOwnerDocument().getDocumentElement() or getParentNode(); Prio is written only when prio
     * is positive.
     */
    public static Element GenerateCommonRoot(String rootType, int prio, String epid) throws ParserConfigurationException {
        Element root = XMLHelper.createElement(null, "M", "Type", "ComReq");
        Element reqNode = XMLHelper.createElement(root, "C", "Type", rootType, "EPID", epid);
        if (prio > 0) {
            XMLHelper.addAttrs(reqNode, "Prio", prio);
        }
        return reqNode;
    }

    /**
     * Same as the four-argument overload with stream 0.
     */
    public static Element GenerateCommonCTLRoot(Channel mc, String optID, ResInfo res) throws ParserConfigurationException, IOException {
        return GenerateCommonCTLRoot(mc, optID, res, 0);
    }

    /**
     * Returns the empty Param element under Res, so callers put request arguments on Param by
     * adding attributes.
     */
    public static Element GenerateCommonCTLRoot(Channel mc, String optID, ResInfo res, int stream) throws ParserConfigurationException, IOException {

        Element root = GenerateCommonRoot("C", mc.getPriority(), mc.getEPID());
        Element resNode = XMLHelper.createElement(root, "Res", "Type", res.mResType, "Idx", res.mResIdx, "OptID", optID, "Stream", stream);
        return XMLHelper.createElement(resNode, "Param");
    }

    /**
     * Expects M, then an element with SPError, then an element with Error and OptID, then Param;
     * for example SPError=0 and Error=0 with a Param child gives 0 and param[0]=Param, while
     * SPError=5 gives 5 and leaves param untouched.
     */
    public static int ParseCommonResponse(String rspStr, String[] optID, Element[] param) throws ParserConfigurationException, SAXException, IOException {

        try {

            Element root = XMLHelper.parseXML(rspStr);
            if (!root.getTagName().equals("M")) {
                return -1;
            }
            Element resp = XMLHelper.getFirstChildElement(root);

            // A missing attribute reads as an empty string, so parseInt throws and the catch below
            // turns it into -1.
            int spError = Integer.parseInt(resp.getAttribute("SPError"));
            if (spError == 0) {

                resp = XMLHelper.getFirstChildElement(resp);
                int error = Integer.parseInt(resp.getAttribute("Error"));

                // When optID[0] is null the reply's OptID is stored in it; when it is set, a
                // different OptID in the reply gives -2.
                if (error == 0 && optID != null) {
                    if (optID[0] == null) {
                        optID[0] = resp.getAttribute("OptID");
                    } else if (!optID[0].equals(resp.getAttribute("OptID"))) {
                        // error id;
                        return -2;
                    }
                }

                if (error == 0) {
                    param[0] = XMLHelper.getFirstChildElement(resp);
                }
                return error;

            }
            return spError;
        } catch (NumberFormatException e) {
            e.printStackTrace();

            return -1;
        }

    }

    /**
     * reqNode is in/out: on success reqNode[0] is replaced by the reply's Param element; on any
     * failure it still holds the request element.
     */
    public static int RequestCommonResp(Element[] reqNode, int reqType, String objID, String[] optID, Channel mc) throws InterruptedException, ParserConfigurationException, SAXException, IOException {
        String req = XMLHelper.node2string(reqNode[0].getOwnerDocument());
        String[] rsp = new String[1];
        // The serialised request goes in through rsp[0], and rsp[0] is read as the reply text once
        // requestWithResponse returns E_OK.
        rsp[0] = req;
        int ret = mc.requestWithResponse(reqType, objID, rsp);
        if (ret == E_OK) {
            ret = ParseCommonResponse(rsp[0], optID, reqNode);
        }
        return ret;
    }

    /**
     * Sends the whole document holding reqNode and returns the channel's code without waiting for
     * a reply.
     */
    public static int requestNoResp(Element reqNode, int reqType, String objID, Channel mc) throws IOException, SAXException, ParserConfigurationException {
        String req = XMLHelper.node2string(reqNode.getOwnerDocument());
        return mc.sendRequestNoResponse(reqType, objID, req);
    }

    /**
     * Size, Begin and End must be integer attributes; a missing or non-numeric one throws
     * NumberFormatException to the caller.
     */
    public static VodFileInfo createVodFile(Element node) {
        VodFileInfo ret = new VodFileInfo();
        ret.mName = node.getAttribute("Name");
        ret.mPath = node.getAttribute("Path");
        ret.mSize = Integer.parseInt(node.getAttribute("Size"));
        ret.mBegin = Integer.parseInt(node.getAttribute("Begin"));
        ret.mEnd = Integer.parseInt(node.getAttribute("End"));
        ret.mProgress = 0;
        ret.mCloud = false;
        return ret;
    }

    /**
     * Same parsing as createVodFile plus PUID, ResIdx and ID, with mCloud set to true so the file
     * is marked as cloud-stored.
     */
    public static CSSVodFileInfo createCSSVodFile(Element node) {
        CSSVodFileInfo ret = new CSSVodFileInfo();
        ret.mName = node.getAttribute("Name");
        ret.mPath = node.getAttribute("Path");
        ret.mSize = Integer.parseInt(node.getAttribute("Size"));
        ret.mBegin = Integer.parseInt(node.getAttribute("Begin"));
        ret.mEnd = Integer.parseInt(node.getAttribute("End"));
        ret.mProgress = 0;
        ret.mCloud = true;
        ret.mPUID = node.getAttribute("PUID");
        ret.mResIdx = Integer.parseInt(node.getAttribute("ResIdx"));
        ret.mID = node.getAttribute("ID");
        return ret;
    }

    /**
     * When the channel asks for it, the IP from a reply is dropped and the channel's original IP
     * is used instead.
     */
    private static String fixedIp(Channel mc, String ip) {
        if (mc.shouldFixAddress()) {
            return mc.getOriginalIP();
        }

        return ip;
    }

    //region private mode relative

    public static String byteArray2String(byte[] data) {
        // Exactly 16 bytes are accepted; any other length throws.
        if (data.length != 16) {
            throw new RuntimeException("invalid array length : " + data.length);
        }
        // String.format takes Object varargs, so the bytes are boxed; %02x on a negative Byte adds
        // 256, so -1 prints as "ff" and 10 as "0a", giving 32 lowercase hex characters.
        Byte[] ba = new Byte[16];
        for (int i = 0; i < 16; ++i) {
            ba[i] = data[i];
        }
        return String.format("%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x", (Object[]) ba);
    }

    /**
     * Tries the stored "device_id" preference, then ANDROID_ID, then the wlan0 and then eth0 MAC
     * address file, and finally the current time in milliseconds.
     */
    public static String getDeviceId(Context context) {

        String deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("device_id", null);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        try {

            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            if (TextUtils.isEmpty(deviceId)) {
                // try get mac address

                Reader reader = null;
                try {
                    // If the wlan0 file is missing, eth0 is tried; if that fails too, the
                    // exception reaches the outer catch and the timestamp fallback applies.
                    reader = new FileReader("/sys/class/net/wlan0/address");
                } catch (FileNotFoundException e) {

                    reader = new FileReader("/sys/class/net/eth0/address");

                }

                BufferedReader bufferedReader = null;
                try {
                    bufferedReader = new BufferedReader(reader, 1024);
                    deviceId = bufferedReader.readLine();
                } catch (IOException e) {
                } finally {
                    try {
                        reader.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // The return inside finally means any exception caught above still yields a non-empty
            // id; the id found here is not written back to preferences.
            if (TextUtils.isEmpty(deviceId)) {
                // can't get device id,use timestamp
                deviceId = String.valueOf(System.currentTimeMillis());
            }
            return deviceId;
        }
    }

    /**
     * Appends a fixed string literal to the device id, hashes the bytes with MD5 and renders the
     * 16-byte digest as 32 hex characters.
     */
    public static String generatePrivacyPassword(Context context) {
        String id = getDeviceId(context);
        return byteArray2String(MD5.encrypt((id + " = MCHelper.generateCommonSETRoot(mc, F_ST_EnableGuard, new MCHelper.ResInfo(pu.getPuid(), pu.getResType(), pu.getResIdx()));\n" +
                "            Element p = TSXMLHelper.createElement(res, C.Param, C.Value, enabled ? \"1\" : \"0\");\n" +
                "            Element[] para").getBytes()));
    }

    public static int getPrivacyPassword(Context context, Channel mc, ResInfo res, String[] password) {
        try {
            // Overwrites the caller's ResInfo type with ST, so the caller sees the change.
            res.mResType = "ST";
            Element reqNode = GenerateCommonCTLRoot(mc, "C_ST_GetPrivacyPassword", res);

            XMLHelper.addAttrs(reqNode, "Password", generatePrivacyPassword(context));

            Element[] args = new Element[]{reqNode};
            // Object type 201 addresses the device by res.mPuid; optID is null, so the reply's
            // OptID is not checked.
            int ret = RequestCommonResp(args, 201, res.mPuid, null, mc);
            if (ret == E_OK) {
                password[0] = args[0].getAttribute("Password");
            }

            return ret;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    //endregion

    //region for live stream

    public static int requestTokenPair(Channel mc, TokenPair value) {
        try {
            // Scheduler request with request type 5 and no object id; the reply's OptID must equal
            // the one sent.
            Element[] args = new Element[]{GenerateCommonCTLRoot(mc, "C_SCHEDULER_RequestTokenPair", new ResInfo("", "ST", 0))};
            int ret = RequestCommonResp(args, 5, null, new String[]{"C_SCHEDULER_RequestTokenPair"}, mc);
            if (ret == E_OK) {
                Element reqNode = args[0];
                value.mIP = reqNode.getAttribute("IP");
                // Port is required: if it cannot be parsed, the outer catch returns -1 even though
                // the request succeeded, and value may already hold a partial result.
                value.mPort = Integer.parseInt(reqNode.getAttribute("Port"));
                try {
                    // UDPPort is optional and becomes 0 when missing or not numeric.
                    value.mUDPPort = Integer.parseInt(reqNode.getAttribute("UDPPort"));
                } catch (Exception e) {
                    value.mUDPPort = 0;
                }

                value.mIP = fixedIp(mc, value.mIP);

                value.mToken1 = reqNode.getAttribute("Token1");
                value.mToken2 = reqNode.getAttribute("Token2");
            }

            return ret;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    /**
     * On a platform channel without pullMode the file is opened through the scheduler in push mode
     * with request type 5; otherwise the SG resource is asked directly in pull mode with type 201.
     */
    public static int requestVodFile(Channel mc, ResInfo res, VodFileInfo vodFile, StreamInfo stream, String[] id, boolean pullMode) {

        try {
            Element[] args;
            Element streamNode;
            boolean platform = mc.isPlatform();

            if (platform && !pullMode) {
                Element reqNode = GenerateCommonCTLRoot(mc, "C_SCHEDULER_OpenChannel", new ResInfo(null, "ST", 0));

                // Climbs from the C control root's Param to the M root so that OSets becomes a
                // sibling of C; the C part keeps an empty Param.
                reqNode = reqNode.getOwnerDocument().getDocumentElement();
                reqNode = XMLHelper.createElement(reqNode, "OSets");
                reqNode = XMLHelper.createElement(reqNode, "Res",
                        "OType", 201,
                        "OID", res.mPuid,
                        "Type", "SG",
                        "Idx", 0,
                        "OptID", "C_SG_VODFile_PushMode");

                streamNode = XMLHelper.createElement(reqNode, "Param");
                // Name is path and name joined with no separator, so "/rec/" and "a.mp4" give
                // "/rec/a.mp4"; StartTime is divided by 1000 with integer division, so 5999 gives
                // 5.
                XMLHelper.addAttrs(streamNode,
                        "Name", vodFile.mPath + vodFile.mName,
                        "Direction", 1,
                        "StartTime", vodFile.mStartTime / 1000);

                // Password is sent only when the stream has a non-empty privacy password.
                if (!TextUtils.isEmpty(stream.mPrivacyPassword)) {
                    XMLHelper.addAttrs(streamNode,
                            "Password", stream.mPrivacyPassword);
                }

            } else {
                streamNode = GenerateCommonCTLRoot(mc, "C_SG_VODFile_PullMode", new ResInfo(null, "SG", 0));
                XMLHelper.addAttrs(streamNode,
                        "Name", vodFile.mPath + vodFile.mName,
                        "Direction", 1,
                        "StartTime", vodFile.mStartTime / 1000);
                if (!TextUtils.isEmpty(stream.mPrivacyPassword)) {
                    XMLHelper.addAttrs(streamNode,
                            "Password", stream.mPrivacyPassword);
                }
            }

            args = new Element[]{streamNode};
            // The {null} array lets the reply's OptID be captured rather than checked.
            int ret = RequestCommonResp(args, platform && !pullMode ? 5 : 201, res.mPuid, new String[]{null}, mc);

            if (ret == E_OK) {
                streamNode = args[0];

                stream.mIP = streamNode.getAttribute("IP");
                stream.mPort = Integer.parseInt(streamNode.getAttribute("Port"));
                stream.mToken = streamNode.getAttribute("Token");
                stream.mIP = fixedIp(mc, stream.mIP);

                // The reply's ID is copied out only when the caller passes a non-empty array.
                if (null != id && id.length > 0) {
                    id[0] = streamNode.getAttribute("ID");
                }

            }
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int requestLiveStream(Channel mc, ResInfo res, StreamInfo stream, boolean pullMode, int streamType) {

        try {

            // Changes the caller's ResInfo type to IV before it is used in either branch.
            res.mResType = "IV";
            Element rootNode = GenerateCommonRoot("C", mc.getPriority(), mc.getEPID());

            Element args[] = null;
            int ret;
            if (mc.isPlatform() && !pullMode) {

                Element resNode = XMLHelper.createElement(rootNode, "Res",
                        "Type", "ST",
                        "Idx", 0,
                        "OptID", "C_SCHEDULER_StartStream",
                        "Stream", streamType);
                Element paramNode = XMLHelper.createElement(resNode, "Param", "TransMode", "AUTO");
                if (!TextUtils.isEmpty(stream.mPrivacyPassword)) {
                    XMLHelper.addAttrs(paramNode, "Password", stream.mPrivacyPassword);
                }

                // rootNode is the C element, so its parent is M; OSets names the IV resource the
                // scheduler should start.
                Element osetsNode = XMLHelper.createElement((Element) rootNode.getParentNode(), "OSets");
                Element tNode = XMLHelper.createElement(osetsNode, "Res",
                        "OType", 201,
                        "OID", res.mPuid,
                        "Type", res.mResType,
                        "Idx", res.mResIdx);
                args = new Element[]{rootNode};
                // Type 5 with a required OptID match; on success args[0] is the reply Param that
                // holds IP, Port and Token.
                ret = RequestCommonResp(args, 5, null, new String[]{"C_SCHEDULER_StartStream"}, mc);
                if (ret == E_OK) {
                    // start stream ok
                    rootNode = args[0];
                    stream.mIP = rootNode.getAttribute("IP");
                    stream.mPort = Integer.parseInt(rootNode.getAttribute("Port"));
                    stream.mToken = rootNode.getAttribute("Token");
                }

            } else {
                Element resNode = XMLHelper.createElement(rootNode, "Res",
                        "Type", res.mResType,
                        "Idx", res.mResIdx,
                        "OptID", "C_RES_StartStream_PullMode",
                        "Stream", streamType);
                Element paramNode = XMLHelper.createElement(resNode, "Param");

                if (!TextUtils.isEmpty(stream.mPrivacyPassword)) {
                    XMLHelper.addAttrs(paramNode, "Password", stream.mPrivacyPassword);
                }

                args = new Element[]{rootNode};
                // Direct pull request to the device with type 201 and no OptID check.
                ret = RequestCommonResp(args, 201, res.mPuid, null, mc);
                if (ret == E_OK) {
                    // start stream ok
                    rootNode = args[0];
                    stream.mIP = rootNode.getAttribute("IP");
                    stream.mPort = Integer.parseInt(rootNode.getAttribute("Port"));
                    stream.mToken = rootNode.getAttribute("Token");
                    try {
                        // A missing or bad UDPPort leaves stream.mUDPPort as it was, unlike
                        // requestTokenPair, which sets it to 0.
                        stream.mUDPPort = Integer.parseInt(rootNode.getAttribute("UDPPort"));
                    } catch (Exception ex) {

                    }
                }
            }

            // The address fix-up applies to both branches but only after success.
            if (E_OK == ret) {
                stream.mIP = fixedIp(mc, stream.mIP);
            }
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    //endregion

    //region for cloud storage service

    public static int requestCSSVodFile(Channel mc, ResInfo res, VodFileInfo vodFile, StreamInfo stream) {

        try {

            TokenPair tokenPair = new TokenPair();

            int ret = requestTokenPair(mc, tokenPair);
            // If the token pair request fails, its code is returned and stream is left untouched.
            if (E_OK == ret) {
                stream.mIP = tokenPair.mIP;
                stream.mPort = tokenPair.mPort;
                stream.mToken = tokenPair.mToken1;

                Element args[] = null;

                Element rootNode = GenerateCommonCTLRoot(mc, "C_CSS_VODFile", new ResInfo(null, "ST", 0));

                XMLHelper.addAttrs(rootNode,
                        "ID", ((CSSVodFileInfo) vodFile).mID,
                        "Pathname", String.format("%s%s", vodFile.mPath, vodFile.mName),
                        "Speed", 0,
                        "Direction", 1,
                        "Start", vodFile.mStartTime / 1000,
                        "Duration", 0,
                        "IP", stream.mIP,
                        "Port", stream.mPort,
                        "Token", stream.mToken);

                args = new Element[1];
                args[0] = rootNode;
                ret = RequestCommonResp(args, 14, res.mPuid, new String[]{null}, mc);
                if (E_OK == ret) {
                    stream.mToken = tokenPair.mToken2;
                }

            }

            return ret;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    /**
     * Asks for all files from offset 0, with Count set to Integer.MAX_VALUE as text, between the
     * filter's Begin and End, and appends one CSSVodFileInfo per child of the reply Param.
     */
    public static int queryCSSVodFiles(Channel mc, ResInfo res, VodFileFilter res_filter, List<VodFileInfo> vodFiles) {

        try {

            Element rootNode = GenerateCommonCTLRoot(mc, "C_CSS_QueryStorageFiles", new ResInfo(null, "ST", 0));
            XMLHelper.addAttrs(rootNode,
                    "Offset", 0,
                    "Count", String.valueOf(Integer.MAX_VALUE),
                    "Begin", res_filter.mBegin,
                    "End", res_filter.mEnd,
                    "Type", 0);

            // OSets goes under the M root and names the device resource to query.
            Element osetsNode = rootNode.getOwnerDocument().getDocumentElement();
            osetsNode = XMLHelper.createElement(osetsNode, "OSets");
            osetsNode = XMLHelper.createElement(osetsNode, "Res",
                    "OType", 201,
                    "OID", res.mPuid,
                    "Type", res.mResType,
                    "Idx", res.mResIdx);

            // args[0] is the OSets Res element, but the whole document is still sent and args[0]
            // is replaced by the reply Param.
            Element args[] = new Element[]{osetsNode};
            int ret = RequestCommonResp(args, 14, null, new String[]{"C_CSS_QueryStorageFiles"}, mc);

            if (ret == E_OK) {
                rootNode = XMLHelper.getFirstChildElement(args[0]);
                // The list is appended to, not cleared; if one entry fails to parse, the exception
                // gives -1 while the entries before it stay in the list.
                while (rootNode != null) {
                    vodFiles.add(createCSSVodFile(rootNode));
                    rootNode = XMLHelper.getNextSibling(rootNode);
                }
            }

            return ret;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    //endregion

    //region for vod file upload

    public static int requestUploadFile(Channel mc, StreamInfo stream, UploadFile.UploadFileContext context) {

        try {

            Element args[] = null;

            Element rootNode = GenerateCommonCTLRoot(mc, "C_CSS_UploadFile", new ResInfo(null, "ST", 0));

            XMLHelper.addAttrs(rootNode,
                    "ID", "",
                    "Name", context.mRequest.mName,
                    "ReserveDay", context.mRequest.mReserveDay,
                    "Time", context.mRequest.mTime,
                    "IP", stream.mIP,
                    "Port", stream.mPort,
                    "Token", stream.mToken);

            // One Reason element with text is added for each non-empty reason; null or empty
            // entries are skipped.
            for (String reason : context.mRequest.mReason) {
                if (!TextUtils.isEmpty(reason)) {
                    Element tNode = XMLHelper.createElement(rootNode, "Reason");
                    XMLHelper.createText(tNode, reason);
                }
            }

            args = new Element[]{rootNode};
            int ret = RequestCommonResp(args, 14, null, new String[]{"C_CSS_UploadFile"}, mc);

            if (ret == E_OK) {
                // Length must be numeric, or the outer catch returns -1.
                context.mResponse.mLength = Integer.parseInt(args[0].getAttribute("Length"));
                context.mResponse.mID = args[0].getAttribute("ID");
            }

            return ret;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    //endregion

    /**
     * helper function
     */
    //region helper function

    public static int ctrlPTZZoom(Channel mc, String optID, ResInfo res){
        try {

            Element root = GenerateCommonRoot("C", mc.getPriority(), mc.getEPID());
            Element resNode = XMLHelper.createElement(root, "Res", "Type", "PTZ", "Idx", res.mResIdx, "OptID", optID);
            return requestNoResp(root, 201, res.mPuid, mc);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int ctrlPTZTurn(Channel mc, String optID, ResInfo res){
        try {

            Element root = GenerateCommonRoot("C", mc.getPriority(), mc.getEPID());
            Element resNode = XMLHelper.createElement(root, "Res", "Type", "PTZ", "Idx", res.mResIdx, "OptID", optID);
            // Turn commands always carry Degree 0 and Speed 50.
            Element resParamNode = XMLHelper.createElement(resNode, "Param", "Degree", 0, "Speed", 50);
            return requestNoResp(root, 201, res.mPuid, mc);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * ST command on the device; only C_ST_StartIA gets a Param, with IVIdx set to res.mResIdx, and
     * a null optID throws NullPointerException to the caller.
     */
    public static int ctrlIA(Channel mc, String optID, ResInfo res){
        try {

            Element root = GenerateCommonRoot("C", mc.getPriority(), mc.getEPID());
            Element resNode = XMLHelper.createElement(root, "Res", "Type", "ST", "Idx", res.mResIdx, "OptID", optID);
            if(optID.equals("C_ST_StartIA")){
                Element paramNode = XMLHelper.createElement(resNode, "Param", "IVIdx", res.mResIdx);
            }
            return requestNoResp(root, 201, res.mPuid, mc);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        return -1;
    }

    //endregion
}
