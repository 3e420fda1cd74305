package com.melraro.media.util.codec;

import java.nio.ByteBuffer;

/**
 * Forwards calls to another AudioRender, but only lets onDataStart through when not already
 * started and onDataStop through when started. It drops onData outside that window, so repeated
 * start or stop calls reach the target once each.
 */
public class AudioRenderWrapper implements AudioRender
{
	public AudioRenderWrapper(AudioRender process)
	{
		mProcess = process;
	}
	private int count = 0;
	private AudioRender mProcess;
	
	@Override
	public void doRender() throws InterruptedException
	{
		mProcess.doRender();
	}

	@Override
	public void onData(ByteBuffer buf)
	{
		if (this.count == 1)
		{
			this.mProcess.onData(buf);
		}
	}

	@Override
	public void onDataStart(int profile, int frameAtStart)
	{
		if (this.count == 0)
		{
			this.mProcess.onDataStart(profile, frameAtStart);
			this.count += 1;
		}
	}

	@Override
	public void onDataStop()
	{
		if (this.count == 1)
		{
			this.mProcess.onDataStop();
			this.count -= 1;
		}
	}

	@Override
	public void pause()
	{
		this.mProcess.pause();
	}

	@Override
	public void play()
	{
		this.mProcess.play();
	}

}
