/*
 * Converts a Bitmap to PNG bytes and writes byte arrays to files, creating the parent directories
 * first. Bitmap2File chains the two, and a failure inside the write is caught and comes back as
 * false.
 */
package cn.jalvetra.hnz.utils;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 字符,byte,bitmap转化工具类
 *
 */
public class ConvertUtil {

	
	/**
	 * 将字节数组转换为文件并保存到指定地址
	 * @param buffer
	 * @param filePath
	 * @return
	 * @throws IOException 
	 */
	public static boolean  byteToFile(byte[] buffer, String filePath) throws IOException {  
	    boolean isSucc = false;
	    File file = null;  
	    FileOutputStream fos = null;  
	    BufferedOutputStream bos = null;  
	    try {  
	        // The path must contain "/". For "dir/sub/img.png" the parent is "dir/sub"; with no
	        // slash, lastIndexOf gives -1, substring throws, and the catch makes the method return
	        // false.
	        String pathStr = filePath.substring(0, filePath.lastIndexOf("/"));  
	        File fileDir = new File(pathStr);  
	        if (!fileDir.exists()) {  
	            fileDir.mkdirs();  
	        }  
	        file = new File(filePath);
	        // createNewFile returns false for an existing file; the stream opened next truncates
	        // it, so old content is replaced.
	        file.createNewFile();
	        fos = new FileOutputStream(file);
	       
	        bos = new BufferedOutputStream(fos);  
	        
	        bos.write(buffer);  
	        // Set once write returns; the buffered bytes reach the file when bos is closed in the
	        // finally block.
	        isSucc = true;
	    } catch (Exception e) {  
	        e.printStackTrace();  
	    } finally {  
	        if (bos != null) {  
	            try {  
	                bos.close();  
	            } catch (IOException e1) {  
	                e1.printStackTrace();  
	            }  
	        }  
	        if (fos != null) {  
	            try {  
	                fos.close();  
	            } catch (IOException e1) {  
	                e1.printStackTrace();  
	            }  
	        }  
	    }
	    return isSucc;
	}  
	
	 /** 
     * Bitmap转换为Byte[] 
     * @param bm Bitmap to convert 
     * @return byte[] returns 
     */ 
    public static byte[] bitmap2Bytes(Bitmap bm){ 
             ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
             // PNG is lossless, so the quality value of 100 has no effect; the whole encoded image
             // is held in memory.
             bm.compress(Bitmap.CompressFormat.PNG, 100, baos); 
             return baos.toByteArray(); 
    } 
	
	public static boolean Bitmap2File(Bitmap nBm,String nSavePath) throws IOException{
		byte[] byteArray = bitmap2Bytes(nBm);
		return byteToFile(byteArray, nSavePath);
	}
}
