/*
 * Backing bean for a page that shows one news item from an RSS feed and a list of categories. Each
 * new bean instance moves a position stored in the session forward by one through the feed's
 * entries, wrapping back to the start, so successive requests rotate through the items. The feed
 * is fetched and parsed at most once per instance when the fetch succeeds.
 */
package br.com.garravik.petstore.webinterface.codebehind;

import br.com.garravik.common.faces.Codebehind;
import br.com.garravik.petstore.businessobjects.business.delegate.CategoriaBO;
import br.com.garravik.petstore.dataaccess.to.CategoriaTO;

import com.sun.syndication.feed.synd.SyndEntry;
import com.sun.syndication.feed.synd.SyndFeed;
import com.sun.syndication.io.SyndFeedInput;
import com.sun.syndication.io.XmlReader;

import java.net.URL;
import java.util.List;

public class Index extends Codebehind {

	private static final long serialVersionUID = 1L;
	
	private SyndFeed feed;
	private Integer index;
	private List<CategoriaTO> categorias;
	
	/**
	 * Computed once per instance. It reads the last position from the RssIndex session key and
	 * uses 0 if none is stored; otherwise it adds one and wraps. With 5 entries, a stored 4
	 * becomes 5, which is not below 5, so it resets to 0. The value is written back so the next
	 * instance continues from here.
	 */
	public int getIndex() {
	
		if(index == null) {
			index = (Integer)getSessionValue("RssIndex");
			
			if(index == null) {
				index = 0;
			} else {
				index = index + 1;
				if(index >= getRssEntries().size()) {
					index = 0;
				}
			}
			getSessionMap().put("RssIndex", index);
		}
		
		return index.intValue();
	}
	
	public SyndFeed getRssNews() {
		
		if(feed == null) {
			// The feed location comes from the petstore.rss.url system property, with a built-in
			// address as fallback. Try-with-resources closes the reader whether or not parsing
			// succeeds.
			try (XmlReader reader = new XmlReader(new URL(System.getProperty("petstore.rss.url", "http://www.infonet.com.br/includes/not%EDcias/index.xml")))) {
				SyndFeedInput input = new SyndFeedInput();
				feed = input.build(reader);
			} catch (Exception e) {
				// A read or parse failure is printed and rethrown unchecked; feed stays null, so a
				// later call tries again.
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
		
		return feed;
	}
	
	@SuppressWarnings("unchecked")
	public List<SyndEntry> getRssEntries() {
		return getRssNews().getEntries();
	}
	
	public SyndEntry getRssEntry() {
		
		List<SyndEntry> rssEntries = getRssEntries();
		
		return rssEntries.get(getIndex());
	}
	
	public String getRssEntryLink() {
		return getRssEntry().getLink().trim();
	}
	
	public List<CategoriaTO> getCategorias() {
		
		// A null field causes a fresh delegate lookup on each call. The result is not stored, so
		// only a list passed to setCategorias is reused.
		if(categorias == null) {
			return CategoriaBO.getInstance().findAllCategorias();
		}
		
		return categorias;
	}

	public void setCategorias(List<CategoriaTO> categorias) {
		this.categorias = categorias;
	}
}
