/*
 * Spring configuration that builds an embedded H2 database and a JdbcTemplate over it. It also
 * scans this package and its subpackages so that components such as the DAO are picked up.
 */
package com.welvinix;

import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

@Configuration
@ComponentScan
public class AppConfig {
	@Bean
	public DataSource dataSource(){
		// The schema.sql script runs against the new database during build(), before the bean is
		// handed out.
		return new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2).addScript("schema.sql").build();
	}

	@Bean
	public JdbcTemplate jdbcTemplate(DataSource dataSource){
		return new JdbcTemplate(dataSource);
	}
}
