// Stand-in for Bukkit's FileConfiguration, kept in BungeeCord's Configuration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class FileConfiguration
{
	ConfigurationProvider yaml = ConfigurationProvider.getProvider(YamlConfiguration.class);
	File file;
	Configuration values = new Configuration();

	public FileConfiguration(File file)
	{
		this.file = file;
		try
		{
			if(file.exists())
			{
				values = yaml.load(file);
			}
		}
		catch(IOException e)
		{
			// A failed read throws here, where Bukkit logs it and carries on.
			throw new UncheckedIOException(e);
		}
	}

	//copied at once where the file has no value, so copyDefaults has nothing left to do
	public void addDefault(String path, Object value)
	{
		if(!values.contains(path))
		{
			set(path, value);
		}
	}

	public FileConfiguration options()
	{
		return this;
	}

	public void copyDefaults(boolean copy)
	{
	}

	public boolean getBoolean(String path)
	{
		return values.getBoolean(path);
	}

	public String getString(String path)
	{
		return values.getString(path);
	}

	public List<String> getStringList(String path)
	{
		return values.getStringList(path);
	}

	public void set(String path, Object value)
	{
		values.set(path, value);
	}

	public void save()
	{
		file.getParentFile().mkdirs();
		try
		{
			yaml.save(values, file);
		}
		catch(IOException e)
		{
			// A failed save throws here, where Bukkit's saveConfig logs the error instead.
			throw new UncheckedIOException(e);
		}
	}
}
