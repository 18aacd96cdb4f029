/*
 * Android Matrix subclass that survives Java serialization and Parcel transport by carrying its
 * nine values as a float array. writeObject and readObject, and writeToParcel and the Parcel
 * constructor, must agree on that format, and CREATOR rebuilds instances from a Parcel.
 */
package com.pridezo.utils;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MyMatrix extends Matrix implements Serializable, Parcelable {
	private static final long serialVersionUID = 834616781988144445L;


	public static final Parcelable.Creator<MyMatrix> CREATOR = new MyMatrixCreator();
	

	
	public MyMatrix(Matrix src) {
		super(src);
	}
	public MyMatrix() {		
	}
	/**
	 * Matrix itself is not serializable, so its values are written explicitly after the default
	 * fields.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		float[] inVal = new float[9];
		super.getValues(inVal);
		out.writeObject(inVal);
	}

	/**
	 * @exception IOException
	 * @exception ClassNotFoundException
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
		float[] outVal = (float[]) in.readObject();
		super.setValues(outVal);
	}

	public void writeToParcel(Parcel dest, int flags) {
		float[] matrixValues = new float[9];
		super.getValues(matrixValues);
		dest.writeFloatArray(matrixValues);
	}
	
	public boolean compare(MyMatrix matrix){
		float[] m1 = new float[9];
		float[] m2 = new float[9];
		this.getValues(m1);
		matrix.getValues(m2);
		for(int i = 0; i < 9; i++) {
			// Exact float equality with no tolerance; a NaN entry never matches.
			if(m1[i] != m2[i]) {
				return false;
			}
		}
		return true;
	}
	
	public int describeContents() {
		// No file descriptors are written.
		return 0;
	}

	static class MyMatrixCreator implements Parcelable.Creator<MyMatrix> {

		public MyMatrix createFromParcel(Parcel in) {
			return new MyMatrix(in);
		}

		public MyMatrix[] newArray(int size) {
			return new MyMatrix[size];
		}

	}
	
	public MyMatrix(Parcel source) {
		float[] matrixValues = new float[9];
		// Reads the nine values writeToParcel wrote, in the same order.
		source.readFloatArray(matrixValues);
		super.setValues(matrixValues);
	}
}
